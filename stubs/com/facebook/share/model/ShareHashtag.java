// Stand-in for the Facebook SDK ShareHashtag: the hashtag shared with content.
package com.facebook.share.model;

/**
 * A hashtag, e.g. "#plumbergame".
 */
public final class ShareHashtag {
    private final String hashtag;

    private ShareHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public String getHashtag() {
        return hashtag;
    }

    /**
     * Builds a hashtag.
     */
    public static final class Builder {
        private String hashtag;

        public Builder setHashtag(String hashtag) {
            this.hashtag = hashtag;
            return this;
        }

        public ShareHashtag build() {
            return new ShareHashtag(hashtag);
        }
    }
}

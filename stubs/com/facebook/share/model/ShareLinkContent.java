// Stand-in for the Facebook SDK ShareLinkContent: a link to share.
package com.facebook.share.model;

/**
 * A link to share.
 */
public final class ShareLinkContent extends ShareContent<ShareLinkContent, ShareLinkContent.Builder> {
    private ShareLinkContent(ShareLinkContent.Builder builder) {
        super(builder);
    }

    /**
     * Builds link content.
     */
    public static final class Builder extends ShareContent.Builder<ShareLinkContent, ShareLinkContent.Builder> {
        @Override
        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}

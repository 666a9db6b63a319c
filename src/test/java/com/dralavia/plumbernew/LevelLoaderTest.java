package com.dralavia.plumbernew;

import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A level file that cannot be read gives no level. */
@RunWith(RobolectricTestRunner.class)
public class LevelLoaderTest {

    @Test
    public void missingOrMalformedLevelFileIsNotLoaded() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(new LevelLoader(context, "levels/simple/999.txt").loadLevel());
        // a font file: no numbers where the level's sizes should be
        assertFalse(new LevelLoader(context, "fonts/Helvetica.ttf").loadLevel());
    }
}

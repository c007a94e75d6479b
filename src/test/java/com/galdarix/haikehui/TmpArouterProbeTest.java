package com.galdarix.haikehui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TmpArouterProbeTest {
    @Test public void app() { System.out.println("APP " + RuntimeEnvironment.getApplication().getClass()); }
}

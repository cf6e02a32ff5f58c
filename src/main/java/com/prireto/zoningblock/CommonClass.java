/*
 * Logs the mod's name followed by "loaded" each time init is called.
 */
package com.prireto.zoningblock;

public class CommonClass {

    public static void init() {
        Constants.LOG.info("{} loaded", Constants.MOD_NAME);
    }
}

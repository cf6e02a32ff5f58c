/*
 * Holds the mod id used in every registry name here and the shared logger created under the mod
 * name.
 */
package com.prireto.zoningblock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "zoningblock";
    public static final String MOD_NAME = "EntityScaleZoningBlock";

    public static final Logger LOG = LoggerFactory.getLogger(Constants.MOD_NAME);
}

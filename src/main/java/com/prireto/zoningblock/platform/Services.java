/*
 * Creates one FabricZoneManagerService when the class loads and exposes it as ZONE_MANAGER.
 */
package com.prireto.zoningblock.platform;

import com.prireto.zoningblock.fabric.FabricZoneManagerService;
import com.prireto.zoningblock.platform.services.IZoneManagerService;

public class Services {

    public static final IZoneManagerService ZONE_MANAGER = new FabricZoneManagerService();
}

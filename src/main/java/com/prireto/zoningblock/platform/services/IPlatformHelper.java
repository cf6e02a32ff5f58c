package com.prireto.zoningblock.platform.services;

/**
 * IPlatformHelper - Interface for platform-specific operations.
 * Implementations provide platform-specific functionality for loaded mod checks and environment detection.
 */
public interface IPlatformHelper {

    /**
     * @return The name of the current platform
     */
    String getPlatformName();

    /**
     * @param modId The ID of the mod to check for
     * @return true if the mod is loaded, false otherwise
     */
    boolean isModLoaded(String modId);

    /**
     * @return true if the game is running in development environment, false if production
     */
    boolean isDevelopmentEnvironment();

    /**
     * @return The name of the current environment (development or production)
     */
    default String getEnvironmentName() {
        // Only two states exist: whenever isDevelopmentEnvironment returns false, the environment
        // is reported as "production".
        return isDevelopmentEnvironment() ? "development" : "production";
    }
}

// Stand-in for EntityScaleCore's core manager: keeps one area per dimension and position.
package com.omuraisu.entityscalecore.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_5321;

public class CoreManager {

    public enum Kind { SAFE, RANGE }

    public record CoreArea(String id, Kind kind, int minX, int maxX, int minZ, int maxZ, int minY, int maxY,
                           double multiplier, int priority) {
    }

    private final Map<class_5321<class_1937>, Map<class_2338, CoreArea>> areas = new HashMap<>();

    public void registerSafeCore(class_5321<class_1937> dimension, class_2338 pos, String id,
                                 int minX, int maxX, int minZ, int maxZ, int minY, int maxY, int priority) {
        put(dimension, pos, new CoreArea(id, Kind.SAFE, minX, maxX, minZ, maxZ, minY, maxY, 1.0, priority));
    }

    public void registerRageCore(class_5321<class_1937> dimension, class_2338 pos, String id,
                                 int minX, int maxX, int minZ, int maxZ, int minY, int maxY,
                                 double multiplier, int priority) {
        put(dimension, pos, new CoreArea(id, Kind.RANGE, minX, maxX, minZ, maxZ, minY, maxY, multiplier, priority));
    }

    public void removeCoreArea(class_5321<class_1937> dimension, class_2338 pos) {
        Map<class_2338, CoreArea> inDimension = areas.get(dimension);
        if (inDimension != null) {
            inDimension.remove(pos);
        }
    }

    public List<CoreArea> getAreas(class_5321<class_1937> dimension) {
        return new ArrayList<>(areas.getOrDefault(dimension, Map.of()).values());
    }

    private void put(class_5321<class_1937> dimension, class_2338 pos, CoreArea area) {
        areas.computeIfAbsent(dimension, key -> new LinkedHashMap<>()).put(pos, area);
    }
}

// Stand-in for Minecraft's block with entity (class_2237).
package net.minecraft;

public abstract class class_2237 extends class_2248 {

    protected class_2237(class_4970.class_2251 settings) {
        super(settings);
    }

    public abstract class_2586 method_10123(class_2338 pos, class_2680 state);

    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        return null;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Removes the block entity even if the block stays; Minecraft does not.
        class_2586 blockEntity = level.blockEntities.remove(pos);
        if (blockEntity != null) {
            blockEntity.method_11012();
        }
    }
}

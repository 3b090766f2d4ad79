// Stand-in for the game's AbstractBlock (intermediary class_4970): settings and the hooks the mod overrides, with the game's defaults.
package net.minecraft;

import java.util.function.ToIntFunction;

/**
 * Keeps a block's settings and gives the hooks their default bodies; where settings are set or
 * copied it does less than the game, as noted below.
 */
public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
    }

    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    protected boolean method_9522(class_2680 state, class_2680 stateFrom, class_2350 direction) {
        return false;
    }

    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.collidable ? method_9530(state, world, pos, context) : class_259.method_1073();
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    protected class_265 method_9571(class_2680 state, class_1922 world, class_2338 pos) {
        return class_259.method_1077();
    }

    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    /** Block settings: records what it is given. */
    public static class class_2251 {
        public class_2498 soundGroup = new class_2498();
        public float hardness;
        public float resistance;
        public class_3620 mapColor;
        public boolean toolRequired;
        public ToIntFunction<class_2680> luminance = state -> 0;
        public boolean collidable = true;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        /**
         * Copies only these seven fields, while the game's copy also carries over others such as
         * slipperiness and opacity.
         */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 from = block.settings;
            class_2251 copy = new class_2251();
            copy.soundGroup = from.soundGroup;
            copy.hardness = from.hardness;
            copy.resistance = from.resistance;
            copy.mapColor = from.mapColor;
            copy.toolRequired = from.toolRequired;
            copy.luminance = from.luminance;
            copy.collidable = from.collidable;
            return copy;
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }

        /**
         * Stores the resistance as given, while the game clamps a negative resistance to 0.
         */
        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_9632(float strength) {
            return method_9629(strength, strength);
        }

        public class_2251 method_31710(class_3620 mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public class_2251 method_29292() {
            this.toolRequired = true;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        /**
         * Only turns collision off, while the game's noCollision also marks the block as not
         * opaque.
         */
        public class_2251 method_9634() {
            this.collidable = false;
            return this;
        }
    }

    /** AbstractBlockState: a block state's link back to its block. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, java.util.Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        public class_2248 method_26204() {
            return owner;
        }

        public class_2498 method_26231() {
            return owner.settings.soundGroup;
        }

        public boolean method_27852(class_2248 block) {
            return owner == block;
        }
    }
}

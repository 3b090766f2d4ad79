/*
 * A block that plays its sound again and again at its position. Both placement and addition queue
 * a tick at delay 0, but only when world.field_9236 is false. Each tick handler plays the sound
 * with the stored SoundSettings volume and pitch, then queues the next tick tickDelay later, so
 * the chain renews itself.
 */
package org.pelsaza.etb_mc.block.custom;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

import org.pelsaza.etb_mc.sound.SoundSettings;
import org.pelsaza.etb_mc.util.ModSound;
import org.pelsaza.util.TimeTick;
import org.jetbrains.annotations.Nullable;

public class NoiseBlock extends BackroomsBlock {
    private final class_3414 sound;
    private final SoundSettings soundSettings;
    /**
     * The value 20 never survives construction, because both constructors set this field from
     * time.get().
     */
    private int tickDelay = 20;

    /**
     * Unwraps the holder with comp_349, so both constructors end up storing a plain class_3414.
     */
    public NoiseBlock(class_6880.class_6883<class_3414> sound, TimeTick time, SoundSettings soundSettings, class_4970.class_2251 settings) {
        super(settings);
        this.sound = sound.comp_349();
        this.tickDelay = time.get();
        this.soundSettings = soundSettings;
    }
    public NoiseBlock(class_3414 sound, TimeTick time, SoundSettings soundSettings, class_4970.class_2251 settings) {
        super(settings);
        this.sound = sound;
        this.tickDelay = time.get();
        this.soundSettings = soundSettings;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // Delay 0 starts the chain at once, instead of waiting tickDelay before the first play.
        if(!world.field_9236) {
            world.method_39279(pos, this, 0);
        }
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        super.method_9615(state, world, pos, oldState, notify);
        if(!world.field_9236) {
            // Queues only when a different block was here before, so a state change of this same
            // block does not start a second tick chain.
            if(!oldState.method_27852(state.method_26204())) {
                world.method_39279(pos, this, 0);
            }
        }
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Plays first and then queues the next run tickDelay later; for the ceiling light, that
        // delay comes from TimeTick.create().ticks(10).
        play(state, world, pos);
        world.method_39279(pos, this, tickDelay);
    }

    private void play(class_2680 state, class_3218 world, class_2338 pos) {
        // A reference comparison with the state this tick was queued for: if pos now holds a
        // different state object, nothing is played.
        if(world.method_8320(pos) != state) return;

        ModSound.playSound(world, pos, sound, class_3419.field_15245, soundSettings.getVolume(), soundSettings.getPitch());
    }
}

/*
 * Holds a volume and pitch pair, built through create() and chained setters that return the same
 * instance. Both default to 1 and are stored without any range check.
 */
package org.pelsaza.etb_mc.sound;

public class SoundSettings {

    private float volume = 1f;
    private float pitch = 1f;
    
    private SoundSettings() {
        
    }

    public static SoundSettings create() {
        return new SoundSettings();
    }

    public SoundSettings volume(float volume) {
        this.volume = volume;
        return this;
    }

    public SoundSettings pitch(float pitch) {
        this.pitch = pitch;
        return this;
    }

    public float getVolume() {
        return this.volume;
    }

    public float getPitch() {
        return this.pitch;
    }
}

package org.pelsaza.etb_mc.sound;

/**
 * Fluent holder for volume and pitch, both starting at 1.
 */
public class SoundSettings {

    private float volume = 1f;
    private float pitch = 1f;
    
    private SoundSettings() {
        
    }

    /**
     * The only way to get an instance; each call returns fresh defaults.
     */
    public static SoundSettings create() {
        return new SoundSettings();
    }

    public SoundSettings volume(float v) {
        this.volume = v;
        return this;
    }

    public SoundSettings pitch(float p) {
        this.pitch = p;
        return this;
    }

    public float v() {
        return this.volume;
    }

    public float p() {
        return this.pitch;
    }
}

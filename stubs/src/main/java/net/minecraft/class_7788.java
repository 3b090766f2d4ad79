// Stand-in for the game's BlockLootTableGenerator (intermediary class_7788): the block loot tables generate adds (none here).
package net.minecraft;

public abstract class class_7788 {
    protected class_7788() {
    }

    /** BlockLootTableGenerator.generate: adds the block drops. */
    protected abstract void method_10379();
}

/*
 * Adds nothing to FalseLightBlock, so it keeps LIT and the same procedure-driven int.
 */
package net.bradetro.theinbetween.block;

public class FalseLightFlickerBlock extends FalseLightBlock {
}

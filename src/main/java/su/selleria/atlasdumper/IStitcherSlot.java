/*
 * Lets other code read a texture slot's area without touching the slot class.
 */
package su.selleria.atlasdumper;

public interface IStitcherSlot {
    public int size();
}

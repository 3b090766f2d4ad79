/*
 * Tracks grid cells for the generator in three stores: a stack of entries waiting to be generated,
 * a dictionary of entries already generated, and a dictionary of claimed cells. push shifts a
 * requested position by getShift and lets the generatable claim its area through claimArea. Only
 * then does it stack the entry, which GridGenerator later pops and records with addGenerated. push
 * also stores the debug marker queue that claimArea writes to, so a push must run before claimArea
 * is used. toString and loadString round-trip the generated and claimed position lists as two
 * bracketed lines, and the pending stack is not written.
 */
package org.pelsaza.etb_mc.world.grid;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Stack;

import org.pelsaza.etb_mc.ETBMC;
import org.pelsaza.etb_mc.ETBMCData;
import org.pelsaza.util.Conversion;
import org.jetbrains.annotations.NotNull;

public class GridBuffer {
    /**
     * Map-like store kept as two parallel lists, with position-string keys and their values at the
     * same index. Lookups scan the key list linearly. put never checks for an existing key, so
     * duplicates are appended and get returns the earliest one.
     */
    public static class GeneratableGridDictionary<T> {
        public int size() {
            return positionList.size();
        }

        public boolean isEmpty() {
            return positionList.isEmpty();
        }

        public T get(GridPosition key) {
            int index = positionList.indexOf(key.toString());
            if (index == -1) return null;
            return generatables.get(index);
        }

        public boolean contains(GridPosition key) {
            return positionList.contains(key.toString());
        }

        public T put(GridPosition key, T value) {
            positionList.add(key.toString());
            generatables.add(value);
            return value;
        }

        /**
         * Takes a key that is already formatted, since loadString has the strings straight from
         * the saved lists.
         */
        public T put(String key, T value) {
            positionList.add(key);
            generatables.add(value);
            return value;
        }

        public T remove(GridPosition key) {
            int index = positionList.indexOf(key.toString());
            if (index == -1) return null;
            // The value is removed by index and the key by value; indexOf found the first match at
            // that index, so both lists drop the same slot.
            T value = generatables.remove(index);
            positionList.remove(key.toString());
            return value;
        }

        public void clear() {
            generatables.clear();
            positionList.clear();
        }

        private final ArrayList<String> positionList = new ArrayList<>();
        private final ArrayList<T> generatables = new ArrayList<>();

        /**
         * Prints only the keys, in ArrayList form such as [a, b], which is the format loadString
         * parses back.
         */
        public String toString() {
            return positionList.toString();
        }
    }


    /**
     * Grown by push with each accepted, shifted position.
     */
    private final GridPlane plane = new GridPlane(0, 0, 0, 0);

    public int getGeneratablesInQueue() {
        return generatables.size();
    }

    @Override
    public String toString() {
        return generated + "\n" + claims;
    }

    /**
     * Expects at least two lines, generated then claims. Each line is stripped of its surrounding
     * brackets and split on ", ". Restored entries are added to what the buffer already holds.
     */
    public void loadString(String[] lines) {
        // @array(3) [@array(?) @enclosed_str, @array(?) @enclosed_str, @array(?) @enclosed_str]
        String[] generated = lines[0].substring(1, lines[0].length() - 1).split(", ");
        String[] claims    = lines[1].substring(1, lines[1].length() - 1).split(", ");
        for (String position : generated) {
            // Restored cells only record that a spot was generated, so they are stored as
            // ClaimedGrid entries rather than the original generatable; an empty list gives "".
            if (!Objects.equals(position, "")) {
                this.generated.put(position, ClaimedGrid.create(GridPosition.fromString(position)));
            }
        }
        for (String position : claims) {
            if (!Objects.equals(position, "")) {
                // Every restored claim maps to the shared claim instance, because isClaimed only
                // looks at whether a value exists.
                this.claims.put(position, claim);
            }
        }
    }

    /**
     * Returns neighbours in the order (-1,+1), (0,+1), (+1,+1), (+1,0), (+1,-1), (0,-1), (-1,-1),
     * (-1,0). A neighbour is null when no generated entry sits there, since getAt ignores pending
     * and claimed-only cells.
     */
    public GridSurround getAround(@NotNull GridPosition position) {
        return new GridSurround(
            getAt(position.add(-1,  1)),
            getAt(position.add( 0,  1)),
            getAt(position.add( 1,  1)),
            getAt(position.add( 1,  0)),
            getAt(position.add( 1, -1)),
            getAt(position.add( 0, -1)),
            getAt(position.add(-1, -1)),
            getAt(position.add(-1,  0))
        );
    }

    public GridGenerator.GeneratableEntry getAt(GridPosition position) {
        return generated.get(position);
    }

    /**
     * Reads only the generatable's own list; the buffer's state plays no part.
     */
    public Object[] collectClaims(GridGeneratable generatable) {
        return generatable.personalClaims.toArray();
    }


    /**
     * debug_block_queue is left unset here and is assigned by push.
     */
    public GridBuffer() {
        generatables = new Stack<>();
        generated = new GeneratableGridDictionary<>();
        claims = new GeneratableGridDictionary<>();
    }

    private final Stack<GridGenerator.GeneratableEntry> generatables;
    private final GeneratableGridDictionary<GridGenerator.GeneratableEntry> generated;
    private final GeneratableGridDictionary<ClaimedGrid> claims;

    public GridGenerator.GeneratableEntry addGenerated(GridGenerator.GeneratableEntry generated) {
        this.generated.put(generated.position, generated);
        return generated;
    }

    public GridGenerator.GeneratableEntry addGenerated(GridGenerator.GeneratableEntry generated, GridPosition position) {
        this.generated.put(position, generated);
        return generated;
    }

    /**
     * A separate instance from ClaimedGrid.claim. isClaimed only tests for a non-null value, so
     * either works as a marker.
     */
    public static final ClaimedGrid claim = new ClaimedGrid();
    public Stack<GridGenerator.QueuedBlock> debug_block_queue;

    public void claimAt(GridPosition position) {
        claims.put(position, claim);
    }

    public boolean isClaimed(GridPosition position) {
        return claims.get(position) != null;
    }
    
    /**
     * Returns the furthest claimed offset found inside the area, as grown by upscale over every
     * claimed cell.
     */
    public GridPosition getShift(GridPosition origin, GridSize size) {
        // Starts at (0,0), so an area with no claimed cells gives a zero shift.
        GridPosition delta = new GridPosition(0, 0);

        for (int iy = 0; iy < size.getHeight(); iy++) {
            for (int ix = 0; ix < size.getWidth(); ix++) {
                if (isClaimed(origin.add(ix, iy))) {
                    delta.upscale(ix, iy);
                }
            }
        }
        return delta;
    }

    /**
     * Fails when the shift is bigger than size or when any cell of the area is already claimed. On
     * success it claims every cell of the width-by-height rectangle starting at origin. A zero
     * width or height leaves the loops empty.
     */
    public boolean claimArea(GridPosition origin, GridSize size) {
        GridPosition shift = getShift(origin, size);
        if (shift.biggerThan(size)) {
            ETBMC.LOGGER.info("Shift is bigger than entry. shift: {}, origin: {}, size: {}", shift, origin, size);
            return false;
        }

        // The origin, already shifted by push, is checked in full before anything is claimed, so a
        // failure leaves no partial claim and the entry is stored where its area is claimed.
        for (int iy = 0; iy < size.getHeight(); iy++) {
            for (int ix = 0; ix < size.getWidth(); ix++) {
                if (isClaimed(origin.add(ix, iy))) {
                    // Marks the first blocking cell with red wool in the queue that push stored,
                    // so debug_block_queue must already be set when this runs.
                    debug_block_queue.add(new GridGenerator.QueuedBlock(Conversion.literalGridPosToBlockPos(origin.add(ix, iy), 2), ETBMCData.BlockStates.RED_WOOL));
                    return false;
                }
            }
        }

        for (int iy = 0; iy < size.getHeight(); iy++) {
            for (int ix = 0; ix < size.getWidth(); ix++) {
                claimAt(origin.add(ix, iy));
            }
        }
        return true;
    }

    /**
     * Returns the generatable on success and null on any rejection: null input, a shift bigger
     * than its size, a failed claim, or a shifted position already recorded as generated.
     * GridGenerator takes null as its cue to pick again.
     */
    public GridGeneratable push(GridGeneratable generatable, GridPosition position, Stack<GridGenerator.QueuedBlock> debug_block_queue) {
        // Stored before the null check so claimArea can queue markers during this push.
        this.debug_block_queue = debug_block_queue;

        if (generatable == null) {
            ETBMC.LOGGER.info("Generatable is NULL");
            return null;
        }
        // The shift is measured at the requested, unshifted position.
        GridPosition shift = getShift(position, generatable.size);
        if (shift.biggerThan(generatable.size)) return null;

        // The shift is added here; the claim then takes the area at this shifted position.
        position = position.add(shift);
        if (!generatable.claim(this, position)) return null;
        if (generated.positionList.contains(position.toString())) {
            return null;
        }

        // The entry keeps the shifted position, which is where generateGrid will build it.
        generatables.push(new GridGenerator.GeneratableEntry(generatable, position));

        plane.upscale(position);
        return generatable;
    }

    /**
     * Stack order, so the most recently pushed entry comes out first. Stack.pop throws on an empty
     * stack, so callers check isGenerated first.
     */
    public GridGenerator.GeneratableEntry pop() {
        return this.generatables.pop();
    }

    /**
     * Claims are kept, so cells claimed before a clear still block later pushes.
     */
    public void clear() {
        this.generatables.clear();
        this.generated.clear();
    }

    /**
     * True when nothing is waiting in the stack, whatever has already been generated.
     */
    public boolean isGenerated() {
        return this.generatables.isEmpty();
    }

}

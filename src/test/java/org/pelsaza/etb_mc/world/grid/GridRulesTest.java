/*
 * Exercises GridBuffer, GridPosition and GridGenerator with no running server. It covers claims
 * through push and claimAt, the text form that loadString reads and toString writes, position
 * parsing, and the weight errors that selectNextGeneratable throws.
 */
package org.pelsaza.etb_mc.world.grid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Stack;

import org.junit.jupiter.api.Test;
import org.pelsaza.etb_mc.world.grid.structures.GridPath;
import org.pelsaza.etb_mc.world.grid.structures.GridStructure;

/**
 * The rules the grid generator rests on: claims, saved positions and pool weights.
 */
class GridRulesTest {
    @Test
    void overlappingPushIsRefusedAndLeavesNoPartialClaim() {
        GridBuffer buffer = new GridBuffer();
        Stack<GridGenerator.QueuedBlock> debug = new Stack<>();
        // A 2 by 2 structure at 0,0 claims cells 0 to 1 on both axes, and a successful push
        // returns non-null.
        assertNotNull(buffer.push(new GridStructure(null, new GridSize(2, 2), 0, 1f), new GridPosition(0, 0), debug));
        assertTrue(buffer.isClaimed(new GridPosition(1, 1)));

        // A 3 by 3 at -1,-1 spans -1 to 1 and overlaps the first structure. Push returns null, and
        // none of its cells are claimed, not even those outside the overlap.
        assertNull(buffer.push(new GridStructure(null, new GridSize(3, 3), 0, 1f), new GridPosition(-1, -1), debug));
        assertFalse(buffer.isClaimed(new GridPosition(2, 2)));
        assertFalse(buffer.isClaimed(new GridPosition(3, 3)));
        assertFalse(buffer.isClaimed(new GridPosition(-1, -1)));
        // Only the first push added to the debug stack; the refused one added nothing.
        assertEquals(1, debug.size());

        // the shifted area holds a claimed cell: refused, not claimed elsewhere than stored
        GridBuffer shifted = new GridBuffer();
        shifted.claimAt(new GridPosition(0, 1));
        shifted.claimAt(new GridPosition(3, 0));
        shifted.claimAt(new GridPosition(5, 1));
        // Cells 0,1 and 3,0 lie inside the 4 by 4 area from 0,0 to 3,3, and 5,1 lies outside it.
        assertNull(shifted.push(new GridStructure(null, new GridSize(4, 4), 0, 1f), new GridPosition(0, 0), debug));
        assertFalse(shifted.isClaimed(new GridPosition(1, 1)));
    }

    @Test
    void loadStringRestoresClaimsAndGeneratedCellsAndIgnoresEmptyLists() {
        GridBuffer empty = new GridBuffer();
        empty.loadString(new String[]{"[]", "[]", "[]"});
        assertFalse(empty.isClaimed(GridPosition.ZERO));
        assertNull(empty.getAt(GridPosition.ZERO));
        empty.addGenerated(new GridGenerator.GeneratableEntry(null, new GridPosition(1, 1)));
        // toString writes two lines, the generated cells and then the claims, so the third input
        // line is not written back.
        assertEquals("[[1:1]]\n[]", empty.toString());

        GridBuffer buffer = new GridBuffer();
        // Line one restores a stored entry at 1,2. Line two claims 3,4 and -5,6, so negative
        // coordinates are accepted.
        buffer.loadString(new String[]{"[[1:2]]", "[[3:4], [-5:6]]", "[]"});
        assertNotNull(buffer.getAt(new GridPosition(1, 2)));
        assertTrue(buffer.isClaimed(new GridPosition(3, 4)));
        assertTrue(buffer.isClaimed(new GridPosition(-5, 6)));
        assertEquals("[[1:2]]\n[[3:4], [-5:6]]", buffer.toString());
    }

    @Test
    void positionsSurviveTheirStringForm() {
        GridPosition position = GridPosition.fromString(new GridPosition(-3, 17).toString());
        assertEquals(-3, position.getX());
        assertEquals(17, position.getY());
        // Blank text parses to ZERO, and a missing number reads as 0, so [5:] becomes [5:0].
        assertEquals(GridPosition.ZERO, GridPosition.fromString(" "));
        assertEquals("[5:0]", GridPosition.fromString("[5:]").toString());
    }

    @Test
    void poolWeightsMustBeNonNegativeAtMostAHundredAndNotAllZero() {
        assertEquals("Weights must be non-negative", weightError(new GridPath(null, -1f)));
        // Weight 20 on a 3 by 2 structure already counts as above 100, so the structure's size
        // enters the check.
        assertEquals("For consistency reasons weight cannot be above 100", weightError(new GridStructure(null, new GridSize(3, 2), 0, 20f)));
        assertEquals("Total weight must be above 0", weightError(new GridPath(null, 0f), new GridPath(null, 0f)));
    }

    /**
     * The first argument is null, so a test passes only if the IllegalArgumentException is thrown
     * before that argument is touched; any other exception fails assertThrows.
     */
    private static String weightError(GridGeneratable... pool) {
        GridGenerator generator = new GridGenerator(pool, new GridBuffer(), server -> 1L, 4, null, "rules");
        return assertThrows(IllegalArgumentException.class, () -> generator.selectNextGeneratable(null, GridPosition.ZERO)).getMessage();
    }
}

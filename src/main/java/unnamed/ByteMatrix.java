/*
 * Grid of bytes stored row-major as cells[y][x] and addressed by (x, y), with a text dump of its 0
 * and 1 cells.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ByteMatrix {
    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        // The outer dimension is height, so each row array holds width entries.
        this.cells = (byte[][]) Array.newInstance(byte.class, new int[]{height, width});
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        return this.cells[y][x];
    }

    public final void set(int x, int y, int value) {
        // The int is narrowed to a byte, so 257 is stored as 1 and 255 as -1.
        this.cells[y][x] = (byte) value;
    }

    @Override
    public final String toString() {
        int width = this.width;
        StringBuilder sb = new StringBuilder((width * 2 * this.height) + 2);
        for (int y = 0; y < this.height; y++) {
            byte[] row = this.cells[y];
            for (int x = 0; x < width; x++) {
                byte cell = row[x];
                // Cells equal to 0 or 1 print as their digit, and any other value prints as two
                // spaces so the columns stay aligned.
                if (cell == 0) {
                    sb.append(" 0");
                } else if (cell != 1) {
                    sb.append("  ");
                } else {
                    sb.append(" 1");
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}

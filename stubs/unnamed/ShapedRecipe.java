// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** A width x height shape of ids (-1 empty) that matches a 3x3 grid at any offset. */
public class ShapedRecipe {
    private final int width;
    private final int height;
    private final int[] ids;
    private final ItemStack result;

    public ShapedRecipe(int width, int height, int[] ids, ItemStack result) {
        this.width = width;
        this.height = height;
        this.ids = ids;
        this.result = result;
    }

    public int getRecipeSize() {
        return width * height;
    }

    public boolean matches(int[] grid) {
        for (int ox = 0; ox + width <= 3; ox++) {
            for (int oy = 0; oy + height <= 3; oy++) {
                if (matchesAt(grid, ox, oy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesAt(int[] grid, int ox, int oy) {
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                int rx = x - ox, ry = y - oy;
                int id = rx >= 0 && ry >= 0 && rx < width && ry < height ? ids[ry * width + rx] : -1;
                if (grid[y * 3 + x] != id) {
                    return false;
                }
            }
        }
        return true;
    }

    public ItemStack getCraftingResult(int[] grid) {
        return result.copy();
    }
}

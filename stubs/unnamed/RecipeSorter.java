// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

import java.util.Comparator;

/** Larger recipes first. */
public class RecipeSorter implements Comparator<ShapedRecipe> {
    public RecipeSorter(CraftingManager manager) {
    }

    public int compare(ShapedRecipe a, ShapedRecipe b) {
        return b.getRecipeSize() - a.getRecipeSize();
    }
}

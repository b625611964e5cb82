// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

public class RecipesTools {
    public void addRecipes(CraftingManager manager) {
    }
}

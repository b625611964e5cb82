// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

public class RecipesWeapons {
    public void addRecipes(CraftingManager manager) {
    }
}

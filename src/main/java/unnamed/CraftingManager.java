/*
 * Builds the crafting recipe table once, in a single eagerly created instance, and looks up
 * results for a crafting grid. The constructor hands the instance to six recipe-group helpers,
 * adds the remaining shaped recipes itself, then sorts the whole list and prints its size.
 * addShapedRecipe turns a row-and-key description into a ShapedRecipe holding a flat array of ids.
 * findMatchingRecipe then walks that sorted list for a grid of slot ids.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.minecraft.server.Block;
import net.minecraft.server.Item;

public class CraftingManager {

    /**
     * Created during class initialisation, so the constructor and all recipe registration run
     * once, before getInstance can return anything.
     */
    private static final CraftingManager instance = new CraftingManager();
    /**
     * Filled only by addShapedRecipe, and reordered once at the end of the constructor;
     * findMatchingRecipe depends on that final order.
     */
    private List<ShapedRecipe> recipes = new ArrayList<ShapedRecipe>();

    public static final CraftingManager getInstance() {
        return instance;
    }

    /**
     * The helpers run first and receive this manager, so anything they register goes into the same
     * list before the local recipes and the sort.
     */
    private CraftingManager() {
        new RecipesTools().addRecipes(this);
        new RecipesWeapons().addRecipes(this);
        new RecipesIngots().addRecipes(this);
        new RecipesFood().addRecipes(this);
        new RecipesCrafting().addRecipes(this);
        new RecipesArmor().addRecipes(this);
        addShapedRecipe(new ItemStack(Item.paper, 3), new Object[] { "###", '#', Item.reed });
        addShapedRecipe(new ItemStack(Item.book, 1), new Object[] { "#", "#", "#", '#', Item.paper });
        addShapedRecipe(new ItemStack(Block.fence, 2), new Object[] { "###", "###", '#', Item.stick });
        addShapedRecipe(new ItemStack(Block.jukebox, 1), new Object[] { "###", "#X#", "###", '#', Block.planks, 'X', Item.diamond });
        addShapedRecipe(new ItemStack(Block.bookshelf, 1), new Object[] { "###", "XXX", "###", '#', Block.planks, 'X', Item.book });
        addShapedRecipe(new ItemStack(Block.snowBlock, 1), new Object[] { "##", "##", '#', Item.snowball });
        addShapedRecipe(new ItemStack(Block.clayBlock, 1), new Object[] { "##", "##", '#', Item.clayBall });
        addShapedRecipe(new ItemStack(Block.brickBlock, 1), new Object[] { "##", "##", '#', Item.brick });
        addShapedRecipe(new ItemStack(Block.glowstone, 1), new Object[] { "###", "###", "###", '#', Item.glowstoneDust });
        addShapedRecipe(new ItemStack(Block.wool, 1), new Object[] { "###", "###", "###", '#', Item.string });
        addShapedRecipe(new ItemStack(Block.tnt, 1), new Object[] { "X#X", "#X#", "X#X", 'X', Item.gunpowder, '#', Block.sand });
        addShapedRecipe(new ItemStack(Block.slab, 3), new Object[] { "###", '#', Block.cobblestone });
        addShapedRecipe(new ItemStack(Block.ladder, 1), new Object[] { "# #", "###", "# #", '#', Item.stick });
        addShapedRecipe(new ItemStack(Item.woodenDoor, 1), new Object[] { "##", "##", "##", '#', Block.planks });
        addShapedRecipe(new ItemStack(Item.ironDoor, 1), new Object[] { "##", "##", "##", '#', Item.ironIngot });
        addShapedRecipe(new ItemStack(Item.sign, 1), new Object[] { "###", "###", " X ", '#', Block.planks, 'X', Item.stick });
        addShapedRecipe(new ItemStack(Block.planks, 4), new Object[] { "#", '#', Block.log });
        addShapedRecipe(new ItemStack(Item.stick, 4), new Object[] { "#", "#", '#', Block.planks });
        addShapedRecipe(new ItemStack(Block.torch, 4), new Object[] { "X", "#", 'X', Item.coal, '#', Item.stick });
        addShapedRecipe(new ItemStack(Item.bowl, 4), new Object[] { "# #", " # ", '#', Block.planks });
        addShapedRecipe(new ItemStack(Block.rail, 16), new Object[] { "X X", "X#X", "X X", 'X', Item.ironIngot, '#', Item.stick });
        addShapedRecipe(new ItemStack(Item.minecart, 1), new Object[] { "# #", "###", '#', Item.ironIngot });
        addShapedRecipe(new ItemStack(Block.jackOLantern, 1), new Object[] { "A", "B", 'A', Block.pumpkin, 'B', Block.torch });
        addShapedRecipe(new ItemStack(Item.storageMinecart, 1), new Object[] { "A", "B", 'A', Block.chest, 'B', Item.minecart });
        addShapedRecipe(new ItemStack(Item.poweredMinecart, 1), new Object[] { "A", "B", 'A', Block.furnace, 'B', Item.minecart });
        addShapedRecipe(new ItemStack(Item.boat, 1), new Object[] { "# #", "###", '#', Block.planks });
        addShapedRecipe(new ItemStack(Item.bucket, 1), new Object[] { "# #", " # ", '#', Item.ironIngot });
        addShapedRecipe(new ItemStack(Item.flintAndSteel, 1), new Object[] { "A ", " B", 'A', Item.ironIngot, 'B', Item.flint });
        addShapedRecipe(new ItemStack(Item.bread, 1), new Object[] { "###", '#', Item.wheat });
        addShapedRecipe(new ItemStack(Block.woodenStairs, 4), new Object[] { "#  ", "## ", "###", '#', Block.planks });
        addShapedRecipe(new ItemStack(Item.fishingRod, 1), new Object[] { "  #", " #X", "# X", '#', Item.stick, 'X', Item.string });
        addShapedRecipe(new ItemStack(Block.cobblestoneStairs, 4), new Object[] { "#  ", "## ", "###", '#', Block.cobblestone });
        addShapedRecipe(new ItemStack(Item.painting, 1), new Object[] { "###", "#X#", "###", '#', Item.stick, 'X', Block.wool });
        addShapedRecipe(new ItemStack(Item.goldenApple, 1), new Object[] { "###", "#X#", "###", '#', Block.goldBlock, 'X', Item.apple });
        addShapedRecipe(new ItemStack(Block.lever, 1), new Object[] { "X", "#", '#', Block.cobblestone, 'X', Item.stick });
        addShapedRecipe(new ItemStack(Block.redstoneTorch, 1), new Object[] { "X", "#", '#', Item.stick, 'X', Item.redstone });
        addShapedRecipe(new ItemStack(Item.clock, 1), new Object[] { " # ", "#X#", " # ", '#', Item.goldIngot, 'X', Item.redstone });
        addShapedRecipe(new ItemStack(Item.compass, 1), new Object[] { " # ", "#X#", " # ", '#', Item.ironIngot, 'X', Item.redstone });
        addShapedRecipe(new ItemStack(Block.stoneButton, 1), new Object[] { "#", "#", '#', Block.stone });
        addShapedRecipe(new ItemStack(Block.stonePressurePlate, 1), new Object[] { "###", '#', Block.stone });
        addShapedRecipe(new ItemStack(Block.woodenPressurePlate, 1), new Object[] { "###", '#', Block.planks });
        // The sort must follow every add so that the order applies to all recipes, helper ones
        // included, when findMatchingRecipe takes the first match.
        Collections.sort(recipes, new RecipeSorter(this));
        System.out.println(recipes.size() + " recipes");
    }

    /**
     * Takes either a String[] of rows or one or more String rows, followed by pairs of a Character
     * key and an Item or Block. For example, the jukebox's "###","#X#","###" with '#' planks and
     * 'X' diamond gives width 3, height 3, shape "####X####", and ids with the diamond id at index
     * 4 and the planks id at the other eight slots.
     */
    void addShapedRecipe(ItemStack result, Object recipeComponents[])
    {
        String shape = "";
        int i = 0;
        int width = 0;
        int height = 0;
        if (recipeComponents[i] instanceof String[])
        {
            String rows[] = (String[])recipeComponents[i++];
            for (int r = 0; r < rows.length; r++)
            {
                String row = rows[r];
                height++;
                // Width is taken from each row in turn, so the last row's length is the one kept.
                width = row.length();
                shape += row;
            }
        }
        else
        {
            while (recipeComponents[i] instanceof String)
            {
                String row = (String)recipeComponents[i++];
                height++;
                width = row.length();
                shape += row;
            }
        }
        HashMap<Character, Integer> ingredients;
        // Starts at the first index after the rows and steps by two, one key and its ingredient
        // each time.
        for (ingredients = new HashMap<Character, Integer>(); i < recipeComponents.length; i += 2)
        {
            // The value at each key position must be a Character; anything else throws
            // ClassCastException.
            char character = (Character)recipeComponents[i];
            // If the paired value is neither an Item nor a Block, the key maps to id 0.
            int id = 0;
            if (recipeComponents[i + 1] instanceof Item)
            {
                id = ((Item)recipeComponents[i + 1]).itemId;
            }
            else if (recipeComponents[i + 1] instanceof Block)
            {
                id = ((Block)recipeComponents[i + 1]).blockId;
            }
            ingredients.put(character, id);
        }

        // The shape string must hold at least width*height characters, so that every slot has one.
        int ids[] = new int[width * height];
        for (int slot = 0; slot < width * height; slot++)
        {
            char c = shape.charAt(slot);
            if (ingredients.containsKey(c))
            {
                ids[slot] = ingredients.get(c);
            }
            else
            {
                // Characters with no key, such as the spaces in "# #", become -1. The bowl's "#
                // #"," # " gives the shape "# # # " and ids {p,-1,p,-1,p,-1}, where p is the
                // planks id.
                ids[slot] = -1;
            }
        }

        recipes.add(new ShapedRecipe(width, height, ids, result));
    }

    /**
     * Returns the result of the first recipe in sorted order whose matches accepts the grid, or
     * null when none does, so where two recipes could both match, the sort decides which one wins.
     */
    public ItemStack findMatchingRecipe(int slotIds[])
    {
        for (int i = 0; i < recipes.size(); i++)
        {
            ShapedRecipe recipe = recipes.get(i);
            if (recipe.matches(slotIds))
            {
                return recipe.getCraftingResult(slotIds);
            }
        }

        return null;
    }
}

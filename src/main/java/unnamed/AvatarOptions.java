/*
 * Fixed catalogues for avatar choice: a list of provider sections, each with a display title, a
 * style identifier, an options string and a set of seed names, and a list of hex colour strings.
 * Both are built once when the class loads through CollectionUtils.listOf.
 */
package unnamed;

import java.util.List;

public abstract class AvatarOptions {
    /**
     * Six sections in display order. Only the first has a non-empty options string; it starts with
     * '&' and joins key=value pairs. That section has 12 seed names and the others have 10 each.
     */
    public static final List avatarStyles = CollectionUtils.listOf(new ProviderSection[]{
            new ProviderSection("Heroes", "avataaars", "&mouth=smile,twinkle,default&eyes=default,happy,wink&eyebrows=default,defaultNatural,raisedExcited,raisedExcitedNatural", CollectionUtils.listOf(new String[]{"Max", "Luna", "Leo", "Zoe", "Kai", "Ivy", "Jack", "Mia", "Finn", "Ruby", "Oscar", "Nora"})),
            new ProviderSection("Adventurers", "adventurer", "", CollectionUtils.listOf(new String[]{"Felix", "Aneka", "Milo", "Sasha", "Jasper", "Willow", "Rex", "Hazel", "Atlas", "Juniper"})),
            new ProviderSection("Robots", "bottts", "", CollectionUtils.listOf(new String[]{"Bolt", "Gizmo", "Sprocket", "Pixel", "Chip", "Rusty", "Nano", "Byte", "Volt", "Cog"})),
            new ProviderSection("Pixel Pals", "pixel-art", "", CollectionUtils.listOf(new String[]{"Hero", "Knight", "Mage", "Rogue", "Ranger", "Bard", "Paladin", "Ninja", "Druid", "Monk"})),
            new ProviderSection("Big Smiles", "big-smile", "", CollectionUtils.listOf(new String[]{"Sunny", "Bella", "Coco", "Ollie", "Ziggy", "Peanut", "Mango", "Biscuit", "Pickles", "Waffles"})),
            new ProviderSection("Sketches", "lorelei", "", CollectionUtils.listOf(new String[]{"Aria", "Sage", "Wren", "Quinn", "Rowan", "Ember", "Indigo", "Skye", "Remy", "Juno"}))
    });

    /**
     * Ten six-digit hex colour codes with no leading '#'.
     */
    public static final List colorPalette = CollectionUtils.listOf(new String[]{"e5484d", "f76b15", "ffb224", "46a758", "12a594", "0090ff", "3e63dd", "8e4ec6", "d6409f", "e93d82"});
}

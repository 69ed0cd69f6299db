// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package software.bernie.geckolib.cache.object;

public class BakedGeoModel {
}

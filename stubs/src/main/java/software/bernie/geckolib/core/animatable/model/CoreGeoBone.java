// Stand-in for the game, its loader and libraries (not the real code): only what the mod calls.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
	void setRotX(float rotX);
	void setRotY(float rotY);
}

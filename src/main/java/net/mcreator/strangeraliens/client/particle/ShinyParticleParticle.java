/*
 * Defines a client-only particle drawn with render type f_107431_ rather than the f_107430_ used
 * by the other particles here. Its provider forwards the position, the speeds and its SpriteSet.
 * The constructor reverses the speeds at a tenth of their size, and each m_5989_ step, unless
 * f_107220_ is set, selects one of 8 frames.
 */
package net.mcreator.strangeraliens.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ShinyParticleParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static ShinyParticleParticleProvider provider(SpriteSet spriteSet) {
        return new ShinyParticleParticleProvider(spriteSet);
    }

    public static class ShinyParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public ShinyParticleParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ShinyParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected ShinyParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.1f, 0.1f);
        this.f_107663_ *= 1.2f;
        this.f_107225_ = 23;
        this.f_107226_ = 0f;
        this.f_107219_ = false;
        // The -0.1 factor flips the direction and shrinks it, so 0.5 becomes -0.05 and -0.2
        // becomes 0.02.
        this.f_107215_ = -0.1 * vx;
        this.f_107216_ = -0.1 * vy;
        this.f_107217_ = -0.1 * vz;
        this.m_108339_(spriteSet);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    public void m_5989_() {
        super.m_5989_();
        // Each frame lasts three counts: at 10, (10 / 3) % 8 + 1 gives 4, and one full cycle is 24
        // counts.
        if (!this.f_107220_)
            this.m_108337_(this.spriteSet.m_5819_((this.f_107224_ / 3) % 8 + 1, 8));
    }
}

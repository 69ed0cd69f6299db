/*
 * Defines a client-only animated particle that its nested provider builds through m_6966_, passing
 * the spawn position, the speeds and the provider's SpriteSet. The constructor keeps that
 * SpriteSet, scales the speeds and picks a first sprite. Each m_5989_ call runs the parent step
 * and then, unless f_107220_ is set, picks the frame for the current f_107224_ from a cycle of 18.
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
public class LavaDripParticleAnimatedParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    /**
     * Returns a new provider on each call, and that provider hands its one SpriteSet to every
     * particle it makes.
     */
    public static LavaDripParticleAnimatedParticleProvider provider(SpriteSet spriteSet) {
        return new LavaDripParticleAnimatedParticleProvider(spriteSet);
    }

    public static class LavaDripParticleAnimatedParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public LavaDripParticleAnimatedParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new LavaDripParticleAnimatedParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected LavaDripParticleAnimatedParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.5f, 0.5f);
        this.f_107663_ *= 2f;
        this.f_107225_ = 36;
        this.f_107226_ = 0.1f;
        this.f_107219_ = true;
        // Speeds are cut to 5% of the input, so an x speed of 1.0 becomes 0.05.
        this.f_107215_ = 0.05 * vx;
        this.f_107216_ = 0.05 * vy;
        this.f_107217_ = 0.05 * vz;
        this.m_108339_(spriteSet);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    public void m_5989_() {
        super.m_5989_();
        // Frame is (f_107224_ / 2) % 18 + 1 out of 18, so each frame holds for two counts: at 7
        // this gives 3 % 18 + 1 = 4. A full pass takes 36 counts, the same number stored in
        // f_107225_.
        if (!this.f_107220_)
            this.m_108337_(this.spriteSet.m_5819_((this.f_107224_ / 2) % 18 + 1, 18));
    }
}

/*
 * Defines a client-only particle that stays where it spawns. Its provider passes the position, the
 * speeds and its SpriteSet to the constructor, which zeroes the speeds and picks a first sprite.
 * Each m_5989_ call runs the parent step and then, unless f_107220_ is set, selects one of 12
 * frames from the shared SpriteSet.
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
public class RedparticleParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static RedparticleParticleProvider provider(SpriteSet spriteSet) {
        return new RedparticleParticleProvider(spriteSet);
    }

    public static class RedparticleParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public RedparticleParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new RedparticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected RedparticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(1.8f, 1.8f);
        this.f_107663_ *= 2.4f;
        this.f_107225_ = 20;
        this.f_107226_ = 0f;
        this.f_107219_ = true;
        // Multiplying by 0 drops whatever finite speed the spawner passed, on all three axes.
        this.f_107215_ = 0 * vx;
        this.f_107216_ = 0 * vy;
        this.f_107217_ = 0 * vz;
        this.m_108339_(spriteSet);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    public void m_5989_() {
        super.m_5989_();
        // Frame is (f_107224_ / 2) % 12 + 1 out of 12: at 5 this gives 2 % 12 + 1 = 3. A full pass
        // takes 24 counts, more than the 20 stored in f_107225_.
        if (!this.f_107220_)
            this.m_108337_(this.spriteSet.m_5819_((this.f_107224_ / 2) % 12 + 1, 12));
    }
}

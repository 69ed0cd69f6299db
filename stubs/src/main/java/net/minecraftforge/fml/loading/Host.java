// Stand-in for the game, its loader and libraries (not the real code): the host's own part. It plays Forge's part
// (loads the mod for the client dist, single player) and runs the game: ticks, commands, the client's copy of the level.
package net.minecraftforge.fml.loading;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.*;
import java.util.jar.JarFile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import com.mojang.brigadier.StringReader;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.Input;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
	private static Host instance;
	public final IEventBus modBus = new EventBus();
	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel level = new ServerLevel(server);
	public final ClientLevel clientLevel = new ClientLevel();
	public final Minecraft client = Minecraft.m_91087_();
	public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
	public final EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
	public final RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
	public final RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();
	public final RegisterGuiOverlaysEvent overlays = new RegisterGuiOverlaysEvent();
	public final Input input = new Input();
	public final Camera camera = new Camera();
	public final ServerPlayer player;
	public final CommandSourceStack source;
	public final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = client.m_91290_().f_114362_;
	public final Map<ParticleType<?>, ParticleProvider<?>> particleProviders = new HashMap<>();
	private final Map<Entity, Entity> copies = new HashMap<>();

	// One mod per process: Forge's buses are static, so the example and every test share this one.
	public static synchronized Host get() {
		if (instance == null) instance = new Host();
		return instance;
	}

	private Host() {
		new FMLJavaModLoadingContext(modBus);
		new ForgeMod(modBus);
		List<Class<?>> classes = modClasses();
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class)) construct(c);
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			// Only the Dist list and bus are read: the annotation's modid is never compared,
			// whereas Forge registers a subscriber only with the mod whose id it names.
			if (s != null && Arrays.asList(s.value()).contains(Dist.CLIENT)) (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS.getRegistryKey()));
		for (ForgeRegistry<?> r : new ArrayList<>(ForgeRegistry.ALL.values())) if (r != ForgeRegistries.BLOCKS) modBus.post(new RegisterEvent(r.getRegistryKey()));
		modBus.post(new RegisterCapabilitiesEvent());
		// Setup runs in place on this thread, so enqueueWork runs at once; Forge dispatches this
		// event to mods in parallel and defers enqueued work to the main thread.
		modBus.post(new FMLCommonSetupEvent());
		EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
		modBus.post(attributes);
		attributes.map.forEach((type, a) -> type.attributes = a);
		modBus.post(new FMLClientSetupEvent());
		for (Event e : List.of(layers, renderers, keys, particles, overlays)) modBus.post(e);
		layers.layers.forEach((location, definition) -> client.m_167973_().roots.put(location, definition.get()));
		((ForgeRegistry<ParticleType<?>>) ForgeRegistries.PARTICLE_TYPES).entries.forEach((id, type) -> {
			if (particles.providers.containsKey(type)) particleProviders.put(type, (ParticleProvider<?>) particles.providers.get(type).apply(sprites(id)));
		});
		EntityRendererProvider.Context context = new EntityRendererProvider.Context();
		renderers.renderers.forEach((type, provider) -> entityRenderers.put(type, provider.m_174009_(context)));
		client.m_91290_().f_114363_.put("default", new PlayerRenderer(context, false));
		client.m_91290_().f_114363_.put("slim", new PlayerRenderer(context, true));
		modBus.post(new EntityRenderersEvent.AddLayers(entityRenderers, client.m_91290_().f_114363_, context));
		server.levels.add(level);
		server.m_129892_().dispatcher.register(Commands.m_82127_("data").requires(s -> s.m_6761_(2)).then(Commands.m_82127_("merge").then(Commands.m_82127_("entity")
				.then(Commands.m_82129_("target", StringReader::readWord).then(Commands.m_82129_("nbt", StringReader::readWord)
						.executes(c -> dataMerge(c.getSource(), c.getArgument("target", String.class), c.getArgument("nbt", String.class))))))));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().dispatcher));
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
		player = new ServerPlayer(server, level);
		player.m_20219_(new Vec3(0.5, 64, 0.5));
		level.m_7967_(player);
		SimpleChannel.sender = player;
		source = new CommandSourceStack(m -> player.m_5661_(m, false), player.m_20182_(), Vec2.f_82462_, level, 4, "Player", Component.m_237113_("Player"), server, player);
		client.f_91073_ = clientLevel;
		client.f_91074_ = new LocalPlayer(clientLevel);
		client.f_91065_ = new ForgeGui();
		copies.put(player, client.f_91074_);
		clientLevel.entities.add(client.f_91074_);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		mirror();
	}

	// The game's sprite set of a particle: one sprite per texture that assets/<namespace>/particles/<id>.json lists, none
	// when the file is absent, and then the first particle made from it fails as the game's does.
	private static SpriteSet sprites(ResourceLocation id) {
		List<TextureAtlasSprite> list = new ArrayList<>();
		InputStream in = Host.class.getClassLoader().getResourceAsStream("assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json");
		if (in != null) try (Reader r = new InputStreamReader(in)) {
			for (JsonElement t : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("textures")) list.add(new TextureAtlasSprite(new ResourceLocation(t.getAsString())));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return (age, lifetime) -> list.get(age * (list.size() - 1) / lifetime);
	}

	private void construct(Class<?> c) {
		try {
			c.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot construct " + c, e);
		}
	}

	// Every class that sits beside META-INF/mods.toml, as Forge's scan finds them.
	private static List<Class<?>> modClasses() {
		List<Class<?>> out = new ArrayList<>();
		try {
			URL toml = Host.class.getClassLoader().getResource("META-INF/mods.toml");
			List<String> names = new ArrayList<>();
			if (toml.getProtocol().equals("jar")) {
				try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
					jar.stream().forEach(e -> names.add(e.getName()));
				}
			} else {
				File root = new File(toml.toURI()).getParentFile().getParentFile();
				walk(root, "", names);
			}
			for (String n : names)
				if (n.endsWith(".class") && !n.contains("-")) out.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, Host.class.getClassLoader()));
		} catch (Exception e) {
			throw new IllegalStateException("cannot scan the mod", e);
		}
		return out;
	}

	private static void walk(File dir, String prefix, List<String> names) {
		for (File f : Objects.requireNonNull(dir.listFiles())) {
			if (f.isDirectory()) walk(f, prefix + f.getName() + "/", names);
			else names.add(prefix + f.getName());
		}
	}

	// The game's /data merge entity as the mod sends it: an @e selector by type, nearest the source first, up to its
	// limit, of entities alive; of the tag, the NoAI and Invulnerable flags.
	private static int dataMerge(CommandSourceStack s, String target, String nbt) {
		Map<String, String> opts = new HashMap<>();
		// Example: @e[type=minecraft:zombie,limit=1] loses its @e[ and ] and gives
		// type=minecraft:zombie and limit=1.
		for (String o : target.replaceAll("^@e\\[|]$", "").split(",")) {
			String[] option = o.split("=", 2);
			opts.put(option[0], option[1]);
		}
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(opts.get("type")));
		List<Entity> found = s.m_81372_().entities.stream().filter(e -> e.m_6084_() && e.type == type).sorted(Comparator.comparingDouble(e -> e.m_20238_(s.m_81371_())))
				.limit(Long.parseLong(opts.getOrDefault("limit", "" + Long.MAX_VALUE))).toList();
		// Every entity found is changed and the count is returned, whereas the game's /data merge
		// entity takes a single entity and fails on a selector that matches more.
		for (Entity e : found)
			for (String flag : nbt.replaceAll("[{}]", "").split(",")) {
				if (flag.startsWith("NoAI:") && e instanceof Mob m) m.m_21557_(flag.endsWith(":1b"));
				if (flag.startsWith("Invulnerable:")) e.invulnerable = flag.endsWith(":1b");
			}
		return found.size();
	}

	// Runs a line as the player's command; what the player is sent lands in its messages.
	public int command(String line) {
		return server.m_129892_().m_230957_(source, line);
	}

	// One game tick: the server, then the client's copy of what the server holds.
	public void tick() {
		// Server and client tick in turn on one thread, so the client copy reflects this very
		// server tick; in the game the integrated server has its own thread and updates reach the
		// client as packets.
		server.tick();
		mirror();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(client.f_91074_, input));
		clientLevel.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	// One frame of the client, seen from the local player: what the mod draws lands in the returned graphics, the
	// level's buffers (Minecraft's render buffers) and the camera angles it leaves in the event.
	public Frame frame(float partialTick) {
		LocalPlayer p = client.f_91074_;
		camera.position = new Vec3(p.x, p.y + p.eyeHeight, p.z);
		ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(p.yRot, p.xRot, 0);
		MinecraftForge.EVENT_BUS.post(angles);
		MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_PARTICLES, new PoseStack(), camera, partialTick));
		MinecraftForge.EVENT_BUS.post(new RenderHandEvent(new PoseStack()));
		GuiGraphics g = new GuiGraphics();
		Window w = client.m_91268_();
		((ForgeGui) client.f_91065_).leftHeight = 39;
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(g));
		for (VanillaGuiOverlay o : VanillaGuiOverlay.values())
			if (!MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(w, g, o.type()))) g.drawn.add("vanilla " + o.type().id());
		// Mod overlays draw after every vanilla one, in the event's map order and with no
		// RenderGuiOverlayEvent; Forge orders them among the vanilla ones as registered and posts
		// Pre and Post around each.
		overlays.overlays.values().forEach(o -> o.render((ForgeGui) client.f_91065_, g, partialTick, w.m_85445_(), w.m_85446_()));
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(g));
		return new Frame(g, angles);
	}

	public record Frame(GuiGraphics gui, ViewportEvent.ComputeCameraAngles angles) {}

	public void tick(int n) {
		for (int i = 0; i < n; i++) tick();
	}

	// The server stops (ServerStoppedEvent); the host itself carries on as a fresh start.
	public void stop() {
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.server.ServerStoppedEvent());
	}

	// The client's copy of an entity of the server, or null.
	public Entity copy(Entity e) {
		return copies.get(e);
	}

	// What the server sends every client: entities, their positions, synced data and health; the player's own effects.
	public void mirror() {
		for (Entity e : new ArrayList<>(level.entities)) {
			Entity c = copies.get(e);
			if (c == null && e.type == null) continue; // no type to build a client copy from (item drops)
			if (c == null) {
				c = e.type.m_20615_(clientLevel);
				c.id = e.id;
				copies.put(e, c);
				clientLevel.entities.add(c);
				MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, e));
			}
			c.x = e.x; c.y = e.y; c.z = e.z; c.yRot = e.yRot; c.xRot = e.xRot; c.motion = e.motion;
			c.onGround = e.onGround; c.invisible = e.invisible;
			for (Map.Entry<EntityDataAccessor<?>, Object> d : e.m_20088_().values.entrySet()) set(c, d.getKey(), d.getValue());
			if (e instanceof LivingEntity l && c instanceof LivingEntity lc) lc.m_21153_(l.m_21223_());
			// Only the player's effects and equipment reach the client here; the game also sends
			// them for other living entities to the clients tracking them.
			if (e == player) { client.f_91074_.effects.clear(); client.f_91074_.effects.putAll(player.effects); }
			if (e == player) { client.f_91074_.equipment.clear(); player.equipment.forEach((slot, s) -> client.f_91074_.equipment.put(slot, s.m_41777_())); } // and its worn and held items
		}
		for (Iterator<Map.Entry<Entity, Entity>> it = copies.entrySet().iterator(); it.hasNext();) {
			Map.Entry<Entity, Entity> p = it.next();
			if (!level.entities.contains(p.getKey()) && p.getKey() != player) { p.getValue().m_146870_(); it.remove(); }
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> void set(Entity c, EntityDataAccessor<T> key, Object value) {
		if (!Objects.equals(c.m_20088_().m_135370_(key), value)) c.m_20088_().m_135381_(key, (T) value);
	}
}

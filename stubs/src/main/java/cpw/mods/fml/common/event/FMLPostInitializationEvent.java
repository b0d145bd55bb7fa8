// Stand-in for the host, not the host.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}

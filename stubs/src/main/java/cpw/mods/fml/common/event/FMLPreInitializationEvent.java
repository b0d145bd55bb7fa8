// Stand-in for the host, not the host.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {

	private final File configFile;

	public FMLPreInitializationEvent(String modid, File configDir) {
		this.configFile = new File(configDir, modid + ".cfg");
	}

	/** configDir/&lt;modid&gt;.cfg */
	public File getSuggestedConfigurationFile() {
		return configFile;
	}
}

// Stand-in for the host, not the host.
package net.minecraft.client.audio;

/** Plays nothing; counts the calls. */
public class SoundHandler {

	public int pauseCount;
	public int resumeCount;
	public int stopCount;

	public void func_147689_b() {
		pauseCount++;
	}

	public void func_147687_e() {
		resumeCount++;
	}

	public void func_147690_c() {
		stopCount++;
	}
}

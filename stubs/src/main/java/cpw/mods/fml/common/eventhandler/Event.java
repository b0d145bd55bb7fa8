// Stand-in for the host, not the host.
package cpw.mods.fml.common.eventhandler;

/** Base of every event posted on an EventBus. */
public class Event {
}

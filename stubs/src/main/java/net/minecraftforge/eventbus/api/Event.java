// Stand-in for Forge 47 (see README): an event.
package net.minecraftforge.eventbus.api;

public class Event {
}

// Stand-in for Minecraft's DataTracker and its Builder; nothing is synced here.
package net.minecraft;

public class class_2945 {
    public static class class_9222 {}
}

// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * A constructible class keeping flight state in fields, unlike Bukkit's Player interface.
 */
public class Player extends CommandSender {
    private boolean allowFlight;
    private float flySpeed = 0.1f;

    public Player(String name, String... permissions) { super(name, permissions); }

    public boolean getAllowFlight() { return allowFlight; }

    public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }

    public float getFlySpeed() { return flySpeed; }

    public void setFlySpeed(float flySpeed) { if (Math.abs(flySpeed) > 1) throw new IllegalArgumentException(); this.flySpeed = flySpeed; }
}

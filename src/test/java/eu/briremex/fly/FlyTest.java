/*
 * Runs the plugin on the stub Server and checks flight flags, fly speeds and the ordered chat
 * lines each sender received, with color codes stripped. Each test starts with alice holding
 * fly.fly and fly.speed and bob holding none. Alice issues most commands, and bob is both a target
 * and the refused sender.
 */
package eu.briremex.fly;

import static org.junit.Assert.*;

import java.util.List;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class FlyTest {
    /**
     * Expected reply whenever the named target is not a joined player, as with nobody below.
     */
    private static final String UNKNOWN = "The targeted player has to exist and be online!";
    private static final String NOT_A_SPEED = "The speed has to be a number from -10 to 10!";
    private Server server;
    private Player alice;
    private Player bob;

    @Before
    public void load() throws Exception {
        // A new Server also repoints Bukkit.server, so every test starts with empty message lists
        // and default player state.
        server = new Server(getClass().getClassLoader());
        server.run("join alice fly.fly fly.speed");
        server.run("join bob");
        alice = server.getPlayer("alice");
        bob = server.getPlayer("bob");
    }

    @Test
    public void flyTogglesOwnFlight() {
        server.run("alice fly");
        assertTrue(alice.getAllowFlight());
        server.run("alice fly");
        assertFalse(alice.getAllowFlight());
        assertEquals(List.of("Flying was enabled for: alice", "Flying was disabled for: alice"), alice.messages);
    }

    @Test
    public void flyTogglesNamedPlayer() {
        server.run("alice fly bob");
        server.run("alice fly bob");
        server.run("alice fly nobody");
        assertEquals(List.of("Flying was enabled for: bob", "Flying was disabled for: bob", UNKNOWN), alice.messages);
        // The target gets its own notice, separate from the sender's confirmation.
        assertEquals(List.of("You may now fly", "You may no longer fly"), bob.messages);
    }

    @Test
    public void speedSetsOwnSpeedInTenthsAndResetsIt() {
        // Speeds count in tenths, so 5 becomes 0.5f.
        server.run("alice speed 5");
        // A non-number is refused and leaves the 0.5f from the previous line in place.
        server.run("alice speed fast");
        assertEquals(0.5f, alice.getFlySpeed(), 0);
        // With no number the speed goes back to the default 0.1f.
        server.run("alice speed");
        assertEquals(0.1f, alice.getFlySpeed(), 0);
        assertEquals(List.of("Flying speed of alice was set to: 5", NOT_A_SPEED, "Flying speed of alice was normalized"), alice.messages);
    }

    @Test
    public void speedSetsNamedPlayersSpeed() {
        server.run("alice speed bob 3");
        server.run("alice speed nobody 4");
        server.run("alice speed bob fast");
        assertEquals(0.3f, bob.getFlySpeed(), 0);
        assertEquals(List.of("Flying speed of bob was set to: 3", UNKNOWN, NOT_A_SPEED), alice.messages);
        // Only the successful change reaches bob, and the failures are reported to alice alone.
        assertEquals(List.of("Flying speed of bob was set to: 3"), bob.messages);
    }

    @Test
    public void refusesWithoutPermissionAndTheConsole() {
        server.run("bob fly");
        server.run("bob speed 2");
        server.run("console fly");
        server.run("console speed");
        String denied = "You don't have the required permission to perform this command!";
        // One refusal per command, since bob joined without permissions.
        assertEquals(List.of(denied, denied), bob.messages);
        String notPlayer = "You have to be a Player to use this command";
        assertEquals(List.of(notPlayer, notPlayer), server.console.messages);
    }
}

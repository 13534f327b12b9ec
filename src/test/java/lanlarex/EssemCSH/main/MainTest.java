/*
 * Runs the whole plugin against the stub server with standard output captured, because the stubs
 * print every message, title, teleport and sidebar there. Each test gets a new temporary folder
 * and Console, and the Console's constructor already enables the plugin. Tests then feed console
 * lines through run and check both the printed text and the YAML files written under
 * plugins/EssemCSH/databases.
 */
package lanlarex.EssemCSH.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import lanlarex.EssemCSH.main.databases.DatabasesMain;
import lanlarex.EssemCSH.main.listeners.BlockBreak;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.bukkit.Console;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the plugin as the console does, in a temporary server folder, and drives each job with
 * the console's lines.
 */
class MainTest
{
	@TempDir
	File server;
	/**
	 * Kept so restore can put the real standard output back; otherwise later tests would keep
	 * writing into this buffer.
	 */
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private Console console;

	@BeforeEach
	void start() throws Exception
	{
		// Redirecting before the Console is built also captures what onEnable prints, which the
		// first test reads without calling run.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		console = new Console(server);
	}

	@AfterEach
	void restore()
	{
		System.setOut(stdout);
	}

	private String run(String... lines) throws Exception
	{
		// Clears earlier output, including the enable messages, so the result holds only what
		// these lines printed.
		printed.reset();
		for(String line : lines)
		{
			console.run(line);
		}
		// Decoding as UTF-8, the same encoding as the PrintStream, keeps the § colour codes
		// intact.
		return new String(printed.toByteArray(), "UTF-8");
	}

	private FileConfiguration file(String path)
	{
		// A missing file loads as an empty configuration, so absent keys read as null instead of
		// failing.
		return YamlConfiguration.loadConfiguration(new File(server, "plugins/EssemCSH/databases/" + path));
	}

	@Test
	void enableWritesAndReadsErrorMessagesAndDisablePrints() throws Exception
	{
		assertEquals("test2", file("messages/ErrorMessages.yml").getString("test1"));
		String enabled = new String(printed.toByteArray(), "UTF-8");
		assertTrue(enabled.startsWith("[6z] §aEnabled!"), enabled);
		assertTrue(enabled.contains("\ntest2\n"), enabled);
		printed.reset();
		// stop runs onDisable and returns false, and its message is the only output after the
		// reset.
		assertFalse(console.run("stop"));
		assertEquals("[6z] §cDisabled!", printed.toString("UTF-8").trim());
	}

	@Test
	void woodenHoeMarksTheBlockAndAnEmptyHandBreaksIt() throws Exception
	{
		String marked = run("join Alex", "hold Alex WOODEN_HOE", "break Alex 10 64 -3");
		// The hoe's break is cancelled, and the block's whole coordinates are shown as doubles,
		// with 10 printed as 10.0.
		assertTrue(marked.contains("X:§e§l 10.0§f§l, Y: §e§l64.0§f§l, Z: §e§l-3.0\ncancelled\n"), marked);
		assertTrue(run("hold Alex AIR", "break Alex 1 2 3").endsWith("broken\n"));
		// The later empty-hand break at 1 2 3 must leave BlockBreak's static x and z at the marked
		// block, 10 and -3.
		assertEquals(10.0, BlockBreak.x);
		assertEquals(-3.0, BlockBreak.z);
	}

	@Test
	void setSpawnStoresTheMarkedBlockForPlayersOnly() throws Exception
	{
		run("join Alex", "hold Alex WOODEN_HOE", "break Alex 10 64 -3", "/set spawn");
		// The /set spawn line above ran as the console sender, so no location file may exist yet.
		assertFalse(new File(server, "plugins/EssemCSH/databases/locations/mainLocations.yml").exists());
		// Without the spawn argument the executor returns false, and the usage goes to the player.
		assertEquals("Alex < /set spawn\n", run("Alex /set"));
		assertEquals("", run("Alex /set spawn").trim());
		FileConfiguration spawn = file("locations/mainLocations.yml");
		assertEquals("world", spawn.getString("spawn.world"));
		// The marked block 10, 64, -3 is stored as 10.5, 65.0, -2.5: x and z are moved to the
		// block's centre and y is one block higher.
		assertEquals("10.5", spawn.getString("spawn.x"));
		assertEquals("65.0", spawn.getString("spawn.y"));
		assertEquals("-2.5", spawn.getString("spawn.z"));
	}

	@Test
	void joinGreetsStoresThePlayerAndTeleportsOnceASpawnIsSet() throws Exception
	{
		String first = run("join Alex");
		assertTrue(first.contains("Alex title: §6§lHi there! | §f§lAlex\n"), first);
		assertTrue(first.endsWith("§6§l[§f§l+§6§l] §f§lAlex\n"), first);
		assertFalse(first.contains("teleported"), first);
		// The file is named by the UUID the stub Player derives from the name Alex.
		FileConfiguration player = file("players/36532b5e-c442-3dbb-a24c-c7e55d0f979a.yml");
		assertEquals("Alex", player.getString("name"));
		assertEquals("36532b5e-c442-3dbb-a24c-c7e55d0f979a", player.getString("uuid"));
		// The first-played time must be within a minute of now.
		assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(player.getString("firstPlayed.inMillis"))) < 60000);
		LocalDate today = LocalDate.now();
		// Day and month are written without leading zeros.
		assertEquals(today.getDayOfMonth() + "/" + today.getMonthValue() + "/" + today.getYear(), player.getString("firstPlayed.date"));
		String second = run("hold Alex WOODEN_HOE", "break Alex 10 64 -3", "Alex /set spawn", "join Alex");
		// The second join comes after a spawn is stored, so it must teleport there.
		assertTrue(second.contains("Alex teleported to world 10.5 65.0 -2.5\n"), second);
	}

	@Test
	void sidebarShowsFifteenLinesUnderAFlashingTitle() throws Exception
	{
		run("join Alex");
		String[] lines = run("board Alex").split("\n");
		// One title line plus fifteen entry lines.
		assertEquals(16, lines.length);
		assertEquals("§6§lORBIT", lines[0]);
		assertEquals("§e" + LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yy")) + "§1", lines[1]);
		assertEquals("§1§5", lines[15]);
		// The title stays gold after one tick, is white by the eleventh and then flips every ten
		// ticks.
		assertEquals("§6§lORBIT", run("tick 1", "board Alex").split("\n")[0]);
		assertEquals("§f§lORBIT", run("tick 10", "board Alex").split("\n")[0]);
		assertEquals("§6§lORBIT", run("tick 10", "board Alex").split("\n")[0]);
		// One title task a player, whether the player comes back before or after it runs again.
		assertEquals("§f§lORBIT", run("tick 10", "board Alex").split("\n")[0]);
		run("quit Alex", "join Alex", "tick 11");
		assertEquals("§6§lORBIT", run("board Alex").split("\n")[0]);
		run("quit Alex", "tick 10", "join Alex", "tick 11");
		assertEquals("§f§lORBIT", run("board Alex").split("\n")[0]);
	}

	@Test
	void databaseShowsTheUsageToAPlayerAndAnEmptyMessageToTheConsole() throws Exception
	{
		run("join Alex");
		assertEquals("Alex < /database\n", run("Alex /database"));
		// The console gets an empty message and then the usage, because the executor returned
		// false.
		assertEquals("\n/database\n", run("/database"));
	}

	@Test
	void resetScoreboardBuildsTheSidebarAgainAndCommandsListsThemAll() throws Exception
	{
		run("join Alex", "tick 11");
		assertEquals("§f§lORBIT", run("board Alex").split("\n")[0]);
		// A white title turns gold again because the sidebar is built anew.
		assertEquals("§6§lORBIT", run("Alex /resetscoreboard", "board Alex").split("\n")[0]);
		// Each usage comes in plugin.yml's order, with <command> replaced and §6 in front.
		assertEquals("§6/set spawn\n§6/database\n§6/resetscoreboard\n§6/commands\n", run("/commands"));
	}

	@Test
	void databasesMainDropsWritesToMissingFilesAndKeepsExistingOnes() throws Exception
	{
		// load creates the plugin without enabling it, so only DatabasesMain's own calls touch
		// files.
		DatabasesMain db = new DatabasesMain((Main) JavaPlugin.load(server));
		String path = File.separator + "t" + File.separator;
		db.writeToFile(path, "a.yml", "k", "v");
		assertFalse(new File(server, "plugins/EssemCSH/t/a.yml").exists());
		// Reading a file that does not exist gives an empty string.
		assertEquals("", db.readFile(path, "a.yml", "k"));
		db.createFile(path, "a.yml");
		// A created file that lacks the key gives null.
		assertNull(db.readFile(path, "a.yml", "k"));
		db.writeToFile(path, "a.yml", "k", "v");
		// Creating a file that already exists keeps what was written to it.
		db.createFile(path, "a.yml");
		assertEquals("v", db.readFile(path, "a.yml", "k"));
	}
}

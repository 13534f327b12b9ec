/*
 * Manages databases/messages/ErrorMessages.yml through DatabasesMain. Main calls create, write and
 * read in that order, so the file exists before the key test1 is set to test2, and the read then
 * sends that value to the console.
 */
package lanlarex.EssemCSH.main.databases.messages;

import lanlarex.EssemCSH.main.databases.DatabasesMain;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;

public class ErrorMessages
{
	private DatabasesMain databasesMain;
	private ConsoleCommandSender console = Bukkit.getConsoleSender();
	
	public ErrorMessages(DatabasesMain databasesMain)
	{
		this.databasesMain = databasesMain;
	}
	
	/*
	 * 
	 * ERROR MESSAGES
	 * 
	 */
	
	private String path = File.separator + "databases" + File.separator + "messages" + File.separator;
	private String name = "ErrorMessages.yml";
	
	public void createErrorMessagesFile()
	{
		databasesMain.createFile(path, name);
	}
	
	public void writeErrorMessagesFile()
	{
		databasesMain.writeToFile(path, name, "test1", "test2");
	}
	
	public void readErrorMessagesFile()
	{
		console.sendMessage(databasesMain.readFile(path, name, "test1"));
	}
}

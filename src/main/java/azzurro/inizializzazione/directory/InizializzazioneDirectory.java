/*
 * Reads a properties file from the classpath, builds directory paths by joining its values as
 * plain strings, and creates those directories on disk, printing one line for each outcome. Work
 * runs top-down: the main directory first, then the log and batch directories only if it was
 * created, then the schema, TX and RX directories only if the batch directory was created. If the
 * properties cannot be loaded, a stack trace is printed and the run continues with no values.
 */
package azzurro.inizializzazione.directory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class InizializzazioneDirectory {

	/**
	 * Resolved from the classpath root through the class loader, not from the working directory.
	 */
	private static String fileProperties = "config_directory.properties";
	/**
	 * Shared static state filled once at the start of main; it stays empty if loading fails.
	 */
	private static Properties props = new Properties();

    public static void main(String[] args) {

    	// Inizializzo il file config properties
		// load il file properties
		try (InputStream is = InizializzazioneDirectory.class.getClassLoader().getResourceAsStream(fileProperties)) {
			// getResourceAsStream returns null for a missing resource, so this turns that case
			// into an exception that carries the file name; after it is caught, main goes on with
			// empty props.
			if (is == null)
				throw new FileNotFoundException(fileProperties);
			props.load(is);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
    	System.out.println("**************************************************************************** \n");
    	System.out.println("SISTEMA EDIORIALE GRUPPO AZZURRO \n");
    	System.out.println("SI STA PROCEDENDO ALLA CREAZIONE DELLE DIRECTORIES DEL SISTEMA EDITORIALE \n ");
        System.out.println("**************************************************************************** \n\n");
        
        try {
        	
        	// File Directory principale System
            String DirectoryNotiziaBatch = props.getProperty("DirectoryNotiziaBatch");
            String DirectorySchema = props.getProperty("DirectorySchema");
            String DirectoryTX = props.getProperty("DirectoryTX");
            String DirectoryRX = props.getProperty("DirectoryRX");
            String DirectoryLog = props.getProperty("DirectoryLog");
            // The key is read exactly as spelled here, so the properties file must use the same
            // spelling.
            String mainDirectory = props.getProperty("DirectoryPricipale"); // directory principale, tutto quanto parte da qui (si può cambiare)
            // Paths are concatenated with no separator added, e.g. "/opt/azzurro/" plus "Log"
            // gives "/opt/azzurro/Log", but "/opt/azzurro" plus "Log" gives the sibling
            // "/opt/azzurroLog"; property values must carry their own separators.
            String subDirectoryLog = mainDirectory + DirectoryLog;
            String subDirectoryNotiziaBatch = mainDirectory + DirectoryNotiziaBatch;
            // Schema, TX and RX are built on the batch path, so they nest inside it.
            String subDirectorySchema = subDirectoryNotiziaBatch + DirectorySchema;
            String subDirectoryTX = subDirectoryNotiziaBatch + DirectoryTX;
            String subDirectoryRX = subDirectoryNotiziaBatch + DirectoryRX;
	         
            //creo la directory principale
            boolean successMainDirectory = (new File(mainDirectory)).mkdir();
            boolean successNotiziaBatch = false;                        
            boolean successSchema = false;
            boolean successTX = false;
            boolean successRX = false;
            boolean successLog = false;
             
            if (successMainDirectory) {
            	System.out.println("Directory Principale: " + mainDirectory + " creata.\n");
            	
            	//creo la sub directory Log
                successLog = (new File(subDirectoryLog)).mkdirs();
            	if(successLog)
                	System.out.println("Sub Directory Log_Gruppo_Azzurro_Editoria: " + subDirectoryLog + " creata.\n");
                else
                	System.out.println("Sub Directory Log_Gruppo_Azzurro_Editoria: " + subDirectoryLog + " non creata.\n");
            	
            	//creo la sub directory della notiziabatch
            	successNotiziaBatch = (new File(subDirectoryNotiziaBatch)).mkdirs();
            	// The three child directories are attempted only after their parent was newly
            	// created here.
            	if(successNotiziaBatch) {
                	System.out.println("Sub Directory della NotiziaBatch: " + subDirectoryNotiziaBatch + " creata.\n");
                	
                	//creo la sub directory XSD_Schema
                	successSchema = (new File(subDirectorySchema)).mkdirs();
                	if(successSchema)
                		System.out.println("Sub Directory XSD_Schema: " + subDirectorySchema + " creata.\n");
                	else
                		System.out.println("Sub Directory XSD_Schema: " + subDirectorySchema + " non creata.\n");
                	
                	//creo la sub directory Cartella_Condivisa_TX
                	successTX = (new File(subDirectoryTX)).mkdirs();
                	if(successTX)
                		System.out.println("Sub Directory Cartella_Condivisa_TX: " + subDirectoryTX + " creata.\n");
                	else
                		System.out.println("Sub Directory Cartella_Condivisa_TX: " + subDirectoryTX + " non creata.\n");

                	//creo la sub directory Cartella_Condivisa_RX
                	successRX = (new File(subDirectoryRX)).mkdirs();
                	if(successRX)
                		System.out.println("Sub Directory Cartella_Condivisa_RX: " + subDirectoryRX + " creata.\n");
                	else
                		System.out.println("Sub Directory Cartella_Condivisa_RX: " + subDirectoryRX + " non creata.\n");

            	}
            	else //!successNotiziaBatch
            		System.out.println("Sub Directory della NotiziaBatch: " + subDirectoryNotiziaBatch + " non creata.\n");
            	
            	// Printed whenever the main directory was created, even if any subdirectory step
            	// failed.
            	System.out.println("CREAZIONE EFFETTUATA CON SUCCESSO\n\n");
	        	System.out.println("**************************************************************************** \n\n");

            }else //!successMainDirectory
            	System.out.println("Directory Principale: " + mainDirectory + " non creata.\n "+
            						"Controlla che non esista una cartella con lo stesso nome nel tuo Sistema.\n");

        } catch(Exception e) {
            // Also reached when the main-directory key is absent: getProperty returns null and new
            // File(null) throws NullPointerException, whose message may be null.
            System.err.println("Error: " + e.getMessage());
        }           
    }
}

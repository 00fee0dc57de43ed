package fr.gartanor.connexionBDD;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.SQLException;

import fr.gartanor.ihm.IHMPrincipale;

public class Connexion {
	private String serveur;
	private String port;
	private String bdd;
	private String id;
	private String mdp;
	private Connection connection;
	
	/**
	 * Entry point of the application: it only opens the main window, and connections are created
	 * later from that window.
	 */
	public static void main(String[] args) {
		new IHMPrincipale().setVisible(true);
	}
	
	/**
	 * Constructeur de la classe. Prend en paramètre le serveur, le port, le nom de la base de données
	 * puis l'identifiant et le mot de passe pour s'y connecter. Il n'y a pas de méthode "CanConnect"...
	 * @param server
	 * @param port
	 * @param database
	 * @param login
	 * @param password
	 */
	public Connexion(String server, String port, String database, String login, String password) {
		// The values are stored as given, with no check and no connection attempt; connect() is
		// what tests them.
		this.serveur = server;
		this.port = port;
		this.bdd = database;
		this.id = login;
		this.mdp = password;
	}
	
	/**
	 * Cette méthode permet de récupérer le chaîne "server" de la connexion
	 * @return String contenant le serveur
	 */
	public String getServer() {
		return serveur;
	}
	
	/**
	 * Cette méthode permet de modifier la chaîne "server" de la connexion
	 * @param chaine
	 */
	public void setServer(String chaine) {
		serveur = chaine;
	}
	
	/**
	 * Cette méthode permet de récupérer la chaîne "port" de la connexion
	 * @return String contenant le port
	 */
	public String getPort() {
		return port;
	}
	
	/**
	 * Cette méthode permet de modifier la chaîne "port" de la connexion
	 * @param chaine
	 */
	public void setPort(String chaine) {
		port = chaine;
	}
	
	/**
	 * Cette méthode permet de récupérer la chaîne "database" de la connexion
	 * @return String contenant le nom de la base de données
	 */
	public String getDatabase() {
		return bdd;
	}
	
	/**
	 * Cette méthode permet de modifier la chaîne "database" de la connexion
	 * @param chaine
	 */
	public void setDatabase(String chaine) {
		bdd = chaine;
	}
	
	/**
	 * Cette méthode permet de récupérer la chaîne "login" de la connexion
	 * @return String contenant le login
	 */
	public String getLogin() {
		return id;
	}

	/**
	 * Cette méthode permet de modifier la chaîne "login" de la connexion
	 * @param chaine
	 */
	public void setLogin(String chaine) {
		id = chaine;
	}

	/**
	 * Cette méthode permet de récupérer la chaîne "password" de la connexion
	 * @return String contenant le mot de passe
	 */
	public String getPassword() {
		return mdp;
	}

	/**
	 * Cette méthode permet de modifier la chaîne "password" de la connexion
	 * @param chaine
	 */
	public void setPassword(String chaine) {
		mdp = chaine;
	}
	
	/**
	 * Cette méthode permet de vérifier la présence du driver d'Oracle.
	 * Dans l'affirmative (autrement dit: oracle.jdbc.driver.OracleDriver trouvé),
	 * la valeur 0 lui est renvoyé sinon c'est la valeur 1 (autrement dit:
	 * oracle.jdbc.driver.OracleDriver pas trouvé) qui lui est renvoyé. 
	 * @return un tableau contenant en [0] le chiffre associé
	 * 		et le message du driver associé en [1].
	 */
	public String[] driverPresent() {
		// Déclaration du tableau qui va contenir en [0] le code et en [1] un message
		String[] tableau = new String[2];
		
		// Tentative de chargement à travers un try/catch
		try {
			// On tente de charger le pilote Oracle
			Class.forName("oracle.jdbc.driver.OracleDriver");
			// Il est trouvé : on le dit !
			tableau[0] = "0";
			// The code is a string, "0" when the Oracle driver class loads and "1" otherwise,
			// matching the convention of connect().
			tableau[1] = "Pilote Oracle trouve";
		} catch (ClassNotFoundException ex) {
			// On n'a pas trouvé le pilote, on le dit ! Retour de (1)
			tableau[0] = "1";
			tableau[1] = "Pilote pas trouve";
		}
		
		// On renvoie le tableau
		return tableau;
	}
	
	/**
	 * Cette méthode permet de tester la validité des informations contenues dans l'objet
	 * "Connexion" (variables serveur, port, bdd, id et mdp). La méthode en question
	 * teste donc si la connexion est possible ou bien si elle échoue.
	 * @return un tableau contenant en [0] une valeur et en [1] un message indiquant si la connexion
	 * 	a été appelée avec succès (auquel cas [0]="0") ou si elle a échoué (auquel cas
	 * 	[0]="1")
	 */
	public String[] connect() {
		String[] tableau = new String[2];
		// Initialisation de la connexion globale à la classe
		connection = null;
		// Préparation de l'URL utilisé pour se connecter à une base SQL
		// NOTE: Construction basée sur une concaténation via StringBuffer
		StringBuffer url = new StringBuffer();
		// The URL has the form host:port:database, so bdd is appended after a colon; for example
		// "srv", "1600" and "BASE" give "jdbc:oracle:thin:@srv:1600:BASE".
		url.append("jdbc:oracle:thin:@");
		url.append(serveur);
		url.append(":").append(port);
		url.append(":");
		url.append(bdd);
		// Connexion à la base via try/catch
		try {
			// On failure the connection field stays null, which is what disconnect() checks.
			connection = DriverManager.getConnection(url.toString(), id, mdp);
			// Success is recorded before the metadata call; if getMetaData throws, the catch
			// overwrites it with "1" even though connection is already open.
			tableau[0] = "0";
			tableau[1] = "Acces a la base: Accepte.\n";
			/*
			 * Affichage du nom du pilote utilisé.
			 */
			DatabaseMetaData metaDonnees = connection.getMetaData();
			// print adds no line break, so the next console output follows on the same line.
			System.out.print(metaDonnees.getDriverName());
		} catch(SQLException sqle) {
			tableau[0] = "1";
			tableau[1] = new StringBuffer("Acces a la base: Refuse.\n")
					.append(sqle.getMessage()).toString();
		}
		return tableau;
	}
	
	/**
	 * Cette méthode ferme la connexion à la base de données.
	 * Elle ne déclenche pas d'exception : l'erreur éventuelle est renvoyée dans le tableau.
	 */
	public String[] disconnect() {
		String[] tableau = new String[2];
		// When connect() was never called or failed, both entries of the returned array stay null.
		if (connection != null) {
			try {
				connection.close();
				tableau[0] = "0";
				tableau[1] = "Connexion fermée.";
			} catch (Exception e) {
				tableau[0] = "1";
				tableau[1] = e.getMessage();
			}
		}
		return tableau;
	}

}

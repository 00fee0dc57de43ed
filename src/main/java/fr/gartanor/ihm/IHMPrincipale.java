package fr.gartanor.ihm;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import fr.gartanor.connexionBDD.Connexion;

public class IHMPrincipale extends JFrame {

	private static final long serialVersionUID = 1L;
	JTextArea messages = new JTextArea(10, 40);
	JButton connexion = new JButton("Connexion");
	JButton deconnexion = new JButton("Déconnexion");
	Connexion courante;

	/**
	 * Constructeur de la fenêtre principale : la zone des messages et les boutons
	 * "Connexion" (ouvre le formulaire IHMRequete) et "Déconnexion".
	 */
	public IHMPrincipale() {
		super("Connexion à la base de données");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		messages.setEditable(false);
		connexion.addActionListener(e -> new IHMRequete(this).setVisible(true));
		deconnexion.addActionListener(e -> {
			// Before any accepted connection, this button shows nothing.
			if (courante != null) {
				afficher(courante.disconnect());
			}
		});
		JPanel boutons = new JPanel();
		boutons.add(connexion);
		boutons.add(deconnexion);
		add(new JScrollPane(messages), BorderLayout.CENTER);
		add(boutons, BorderLayout.SOUTH);
		pack();
	}

	/**
	 * Cette méthode vérifie la présence du pilote puis se connecte à la base.
	 * La connexion acceptée devient la connexion courante.
	 * @param cnx la connexion construite par le formulaire IHMRequete
	 */
	public void connecter(Connexion cnx) {
		String[] tableau = cnx.driverPresent();
		// Code "0" means success. connect is tried only when the driver is present, and whichever
		// array came last, the failure or the success, is the one displayed.
		if (tableau[0].equals("0")) {
			tableau = cnx.connect();
			if (tableau[0].equals("0")) {
				// A refused connection leaves any previous courante in place.
				courante = cnx;
			}
		}
		afficher(tableau);
	}

	/**
	 * Cette méthode ajoute le message [1] d'un tableau renvoyé par Connexion à la zone des messages.
	 * @param tableau le tableau contenant en [0] le code et en [1] le message
	 */
	private void afficher(String[] tableau) {
		// The message is trimmed so each one ends with exactly one newline.
		messages.append(tableau[1].trim() + "\n");
	}
}

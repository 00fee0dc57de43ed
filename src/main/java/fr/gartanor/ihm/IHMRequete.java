/*
 * Collects the five connection settings in a two-column form; Ok passes a Connexion built from
 * them to the main window and then closes, while Annuler only closes.
 */
package fr.gartanor.ihm;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import fr.gartanor.connexionBDD.Connexion;

public class IHMRequete extends JFrame {

	private static final long serialVersionUID = 1L;
	JTextField serveur = new JTextField(15);
	JTextField port = new JTextField(15);
	JTextField base = new JTextField(15);
	JTextField identifiant = new JTextField(15);
	JPasswordField motDePasse = new JPasswordField(15);
	JButton ok;
	JButton annuler;
	
	public IHMRequete(IHMPrincipale pr) {
		super("Connexion");
		ok = new JButton("Ok");
		annuler = new JButton("Annuler");
		// Zero rows and two columns fill cells in add order, so each label sits beside its field.
		setLayout(new GridLayout(0, 2));
		String[] libelles = { "Serveur", "Port", "Base", "Identifiant", "Mot de passe" };
		// Must match libelles in length and order, as the loop indexes both with i.
		JTextField[] champs = { serveur, port, base, identifiant, motDePasse };
		for (int i = 0; i < champs.length; i++) {
			add(new JLabel(libelles[i]));
			add(champs[i]);
		}
		add(ok);
		add(annuler);
		ok.addActionListener(e -> {
			pr.connecter(new Connexion(serveur.getText(), port.getText(), base.getText(),
					identifiant.getText(), new String(motDePasse.getPassword())));
			dispose();
		});
		annuler.addActionListener(e -> dispose());
		pack();
		setLocationRelativeTo(pr);
	}
	
}

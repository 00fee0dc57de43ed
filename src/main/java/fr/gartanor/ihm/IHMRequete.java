package fr.gartanor.ihm;

import javax.swing.JButton;
import javax.swing.JFrame;

public class IHMRequete extends JFrame {

	private static final long serialVersionUID = 1L;
	
	public IHMRequete(IHMPrincipale pr) {
		new JButton("Ok");
		new JButton("Annuler");
	}
	
}

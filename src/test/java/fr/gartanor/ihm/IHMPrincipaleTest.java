/*
 * These tests drive the main window only through its buttons: "Connexion" opens an IHMRequete
 * form, the helper fills it, and its "ok" or "annuler" button either reaches
 * IHMPrincipale.connecter or closes the form. Assertions then read the message area and the
 * current connection.
 */
package fr.gartanor.ihm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import org.junit.Test;

/** Tests des fenêtres, contre le serveur de remplacement lancé par stubs/oracle.sh. */
public class IHMPrincipaleTest {
	/**
	 * JUnit 4 builds a new instance for each test, so each test starts with an empty message area
	 * and no current connection.
	 */
	private final IHMPrincipale principale = new IHMPrincipale();

	/** Ouvre le formulaire par le bouton "Connexion" et le remplit. */
	private IHMRequete formulaire(String serveur, String port, String base, String identifiant, String motDePasse) {
		principale.connexion.doClick();
		// The button's listener keeps no reference to the form it opens, so it is found by
		// scanning frames; non-displayable ones are skipped.
		for (Frame fenetre : Frame.getFrames()) {
			if (fenetre instanceof IHMRequete && fenetre.isDisplayable()) {
				IHMRequete requete = (IHMRequete) fenetre;
				requete.serveur.setText(serveur);
				requete.port.setText(port);
				requete.base.setText(base);
				requete.identifiant.setText(identifiant);
				requete.motDePasse.setText(motDePasse);
				return requete;
			}
		}
		throw new AssertionError("formulaire pas ouvert");
	}

	@Test
	public void connexionAccepteePuisDeconnexion() {
		formulaire("localhost", "5432", "orcl", "scott", "tiger").ok.doClick();
		// Exactly one line is expected, because connecter displays only the last array, from
		// connect().
		assertEquals("Acces a la base: Accepte.\n", principale.messages.getText());
		principale.deconnexion.doClick();
		assertTrue(principale.messages.getText().endsWith("Connexion fermée.\n"));
	}

	@Test
	public void connexionRefusee() {
		formulaire("localhost", "5432", "orcl", "scott", "faux").ok.doClick();
		assertTrue(principale.messages.getText().startsWith("Acces a la base: Refuse."));
		// Cleared so the next check sees only the empty-fields attempt.
		principale.messages.setText("");
		formulaire("", "", "", "", "").ok.doClick();
		assertTrue(principale.messages.getText().startsWith("Acces a la base: Refuse."));
		// connecter sets courante only when connect() returns code "0".
		assertNull(principale.courante);
	}

	@Test
	public void annulerNeConnecteRien() {
		IHMRequete requete = formulaire("localhost", "5432", "orcl", "scott", "tiger");
		requete.annuler.doClick();
		assertFalse(requete.isDisplayable());
		assertNull(principale.courante);
		assertEquals("", principale.messages.getText());
	}
}

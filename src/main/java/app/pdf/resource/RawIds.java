/*
 * Five int identifiers in the 0x7f10 range, each set once in the static block and so read at run
 * time.
 */
package app.pdf.resource;

public final class RawIds {

	public static final int arimo;
	public static final int cmaps;
	public static final int cmyk_rgb;
	public static final int rdf013;
	public static final int umaps;

	static {
		arimo = 0x7f100002;
		cmaps = 0x7f100003;
		cmyk_rgb = 0x7f100004;
		rdf013 = 0x7f100010;
		umaps = 0x7f100012;
	}

}

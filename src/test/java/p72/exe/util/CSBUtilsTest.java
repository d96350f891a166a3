/*
 * Checks CSBUtils control digits: main prints its result on the last line, and getDigitoControl
 * returns two digits, "00" for a multiple of 97, or "EX" when an input is not numeric or too
 * short.
 */
package p72.exe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class CSBUtilsTest
{
	@Test
	public void mainImprimeElDigitoDeControl()
	{
		// System.out is captured to read main's output and restored in finally even if main
		// throws.
		PrintStream salida = System.out;
		ByteArrayOutputStream texto = new ByteArrayOutputStream();
		System.setOut(new PrintStream(texto));
		try
		{
			CSBUtils.main(new String[0]);
		}
		finally
		{
			System.setOut(salida);
		}
		// \r?\n splits both line ending styles; only the last line holds the digit.
		String[] lineas = texto.toString().trim().split("\\r?\\n");
		// 04833001 + 501 + 43020000341 + 121202 + 1100 = 43024956145; resto 97 = 89; 89/97 = 0.917... -> 100 - 91 = 09
		assertEquals("09", lineas[lineas.length - 1].trim());
	}

	@Test
	public void restoCeroYDatosNoNumericos()
	{
		// 04833001 + 001 + 43020000341 + 123456 + 1100 es multiplo de 97
		assertEquals("00", CSBUtils.getDigitoControl("04833001", "001", "43020000341", "123456", "1100"));
		// A letter in the emisor code or a four-digit referencia gives "EX" instead of an
		// exception.
		assertEquals("EX", CSBUtils.getDigitoControl("0483300A", "001", "43020000341", "123456", "1100"));
		assertEquals("EX", CSBUtils.getDigitoControl("04833001", "001", "4302", "123456", "1100"));
		assertTrue(CSBUtils.getDigitoControl("04833001", "001", "20260000001", "123456", "1100").matches("\\d\\d"));
	}
}

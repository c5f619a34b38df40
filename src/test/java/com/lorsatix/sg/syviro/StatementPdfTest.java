package com.lorsatix.sg.syviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorsatix.sg.syviro.ui.dashboard.estatement.EStatementActivity;
import com.lorsatix.sg.syviro.ui.invest.esa.PdfViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

/**
 * A statement of the e-statements list opens as its PDF, which the bank makes from the account's
 * ledger; closing the viewer deletes the cached copy.
 */
@RunWith(BankRunner.class)
public class StatementPdfTest {

    @Test
    public void aStatementOpensAsThePdfOfItsMonth() throws Exception {
        DeepLinkServicesTest.openLink("qlestatements");
        LocalDate month = LocalDate.now().minusMonths(1);
        LocalDate end = month.withDayOfMonth(month.lengthOfMonth());
        Device.step("tap:My Account  " + end);
        assertEquals(PdfViewActivity.class, Device.current().getClass());
        assertEquals("My Account  " + end, LoginTest.text("text"));
        File pdf = new File(Device.current().getExternalCacheDir(), "smartpdf.pdf");
        String content = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(content.startsWith("%PDF-1.4"));
        assertTrue(content.contains("(My Account  002-987654-3) Tj"));
        // This month's card payments (SGD 158.40) came after the statement's end.
        assertTrue(content.contains("(Balance carried forward: SGD 988.40) Tj"));
        Device.step("tap:back_icon");
        assertFalse(pdf.exists());
        assertEquals(EStatementActivity.class, Device.current().getClass());
    }
}

/*
 * Tests RS, which turns UI text keys into a chosen language and lets brand flags, set through
 * setIsX(boolean) setters, pick a brand table in place of the common one. Most tests build an RS
 * for a language, switch on brand setters by reflection, call set(lang) again, and then compare t,
 * tLang or getKey results with the expected texts. Missing keys come back unchanged, %n
 * placeholders take arguments, and [[key]] pieces are translated one by one. The static T reads
 * whichever table was loaded last, so it depends on the order in which instances are built.
 */
package com.zalrilio.feapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class RSTest
{
	@Test
	public void translatesInEveryLanguageAndSwitches()
	{
		// The language codes are the ones RS itself uses, such as kr, sp and zh_GB, not standard
		// locale tags. The trailing spaces in the Italian text are compared too.
		String[][] sell = {
			{"en", "Sell"}, {"zh_TW", "賣出"}, {"zh_GB", "卖出"}, {"ja", "売り"}, {"kr", "매도"}, {"fr", "Vendre"},
			{"id", "Jual"}, {"it", "Vendi  "}, {"ru", "Продать"}, {"hu", "Eladás"}, {"ar", "بيع"}, {"sp", "Vender"}};
		for (String[] row : sell)
		{
			// Passing the code as the message means a failure names the language whose table is
			// off.
			assertEquals(row[0], row[1], new RS(row[0]).t("Sell"));
		}
		RS rs = new RS("fr");
		rs.set("ja");
		assertEquals("ja", rs.getLangCode());
		assertEquals("売り", rs.t("Sell"));
		// An unknown key is returned as it is, not as null.
		assertEquals("No such key", rs.t("No such key"));
		// An unknown language code such as xx falls back to the English texts.
		assertEquals("Sell", new RS("xx").t("Sell"));
	}

	@Test
	public void fillsArguments()
	{
		RS rs = new RS("en");
		assertEquals("Stop Price must above market price by 20 pips - Failed", rs.t("Err_Stop_Must_Above_Market", "20"));
		assertEquals("Maximum Settle Size 3 of 5", rs.t("Maximum Settle Size", "3", "5"));
		// The argument $1.00 must come out literally; a regex-style replaceAll would read $1 as a
		// group reference.
		assertEquals("Don't show Margin call alert 1 ($1.00) today", rs.t("Don't show Margin call alert 1 today", "$1.00"));
	}

	@Test
	public void composesTextFromPieces()
	{
		RS rs = new RS("fr");
		// Each bracketed key is translated on its own, and the text between the pieces is kept.
		assertEquals("Acheter / Vendre", rs.t("[[Buy]] / [[Sell]]"));
		assertEquals("Acheter:", rs.t("[[Buy]]:"));
	}

	@Test
	public void brandSettersPickTheirBrandTable()
	{
		String[][] brands = {
			{"setIsHorizon", "Show Statement (Daily)"}, {"setIsLEOSET", "Show Statement (Daily)"},
			{"setIsTKPB", "Show Statement (Daily)"}, {"setIsTXSpeed", "Show Statement (Daily)"},
			{"setIsEFX", "Show Statement (Daily)"}, {"setIsTradeSquare", "Show Statement (Daily)"}};
		for (String[] row : brands)
		{
			assertEquals(row[0], row[1], brand(row[0], "en").t("Show Statement"));
		}
		String[] cityTrader2 = {"setIsCityTrader2", "setIsMarketsTraderAvida", "setIsCCCHKMarketsTrader",
			"setisIntervaloresTrading", "setisSWZTrader", "setIsRofexTrader", "setIsEternaWealth"};
		for (String setter : cityTrader2)
		{
			// These seven setters all share one table, so each must give the same Traditional
			// Chinese word.
			assertEquals(setter, "牛証", brand(setter, "zh_TW").t("Up-Touch"));
		}
		// Adding the CFD flag to Horizon brings back the plain wording, so its table overrides the
		// Horizon one.
		assertEquals("Show Statement", brand("setIsHorizonCFD", "setIsHorizon", "en").t("Show Statement"));
		assertEquals("Available Margin", brand("setIsCocus", "en").t("Variation Margin"));
		assertEquals("產品種類", brand("setIsWinnerCap", "zh_TW").t("Curr."));
		assertEquals("Product", brand("setIsiStateTrader", "en").t("Curr."));
		assertEquals("Equity", brand("setIsAYERSiTrader", "en").t("EM"));
		assertEquals("Submitted", brand("setIsV9", "en").t("Pending"));
		assertEquals("已提交单", brand("setIsTheV9WhiteLabel", "zh_GB").t("Requote"));
		assertEquals("口座サマリー（出金・振替）", brand("setIsHorizon", "ja").t("Account Summary"));
	}

	@Test
	public void devicesShowProductInPlaceOfCurrency()
	{
		String[] devices = {"setIsCCIBiTradingFX", "setIsKingsway", "setIsV8", "setIsV9", "setIsTheV9WhiteLabel", "setIsDv"};
		for (String setter : devices)
		{
			RS rs = brand(setter, "en");
			assertEquals(setter, "Product", rs.t("Curr"));
			assertEquals(setter, "Product", rs.t("Curr."));
			assertEquals(setter, "Product", rs.t("Currency"));
			assertEquals(setter, "Please select Product.", rs.t("Val_Select_Currency"));
		}
	}

	@Test
	public void mapsLanguageNamesAndCodes()
	{
		RS rs = new RS("en");
		assertEquals("<html><font FACE=Verdana>Français</font><html>", rs.getHTMLFrench());
		assertEquals("<html><font FACE='MingLiU,SimSun,細明體,SimHei'>繁體中文</font><html>", rs.getHTMLChineseTraditional());
		// The reverse lookup expects the full HTML string, not the bare name, so Klingon below
		// gives null.
		assertEquals("fr", rs.getLangCodeByName(rs.getHTMLFrench()));
		assertEquals(rs.getHTMLRussian(), rs.getNameByLangCode("ru"));
		assertNull(rs.getLangCodeByName("Klingon"));
		assertNull(rs.getNameByLangCode("xx"));
	}

	@Test
	public void translatesIntoAnotherLanguageWithoutSwitching()
	{
		RS rs = new RS("en");
		// tLang translates into another language without touching the current one, as the next two
		// asserts check.
		assertEquals("Acheter", rs.tLang("fr", "Buy"));
		assertEquals("No such key", rs.tLang("fr", "No such key"));
		assertEquals("Buy", rs.t("Buy"));
		assertEquals("en", rs.getLangCode());
	}

	@Test
	public void findsKeyFromText()
	{
		RS rs = new RS("fr");
		assertEquals("Cancel", rs.getKey("Annuler"));
		assertEquals("No such text", rs.getKey("No such text"));
	}

	@Test
	public void staticLookupUsesTheTableLoadedLast()
	{
		// Only the last constructor counts: after fr then ja, the static T gives the Japanese
		// text.
		new RS("fr");
		new RS("ja");
		assertEquals("買い", RS.T("Buy"));
		assertEquals("No such key", RS.T("No such key"));
	}

	@Test
	public void loadsCallersTableOrBundle()
	{
		RS rs = new RS("en");
		// A table given by the caller supplies Greeting, and getKey can find that key again from
		// its text.
		rs.set(new Object[][] {{"Greeting", "Bonjour"}});
		assertEquals("Bonjour", rs.t("Greeting"));
		assertEquals("Greeting", rs.getKey("Bonjour"));
		assertEquals("Buy", rs.t("Buy"));

		rs.set(ResourceBundle.getBundle("com.zalrilio.feapp.ui.ResMsgE", new Locale("fr")));
		assertEquals("Acheter", rs.t("Buy"));
		// Loading a bundle also changes what the static T sees, not just this instance.
		assertEquals("Vendre", RS.T("Sell"));
		rs.set(ResourceBundle.getBundle("com.zalrilio.feapp.ui.ResMsgiStateTraderE", new Locale("zh", "TW")));
		assertEquals("買進", rs.t("Buy"));
		rs.set(ResourceBundle.getBundle("com.zalrilio.feapp.ui.ResMsgCityTraderE", new Locale("zh", "GB")));
		assertEquals("产品种类", rs.t("Curr."));
	}

	@Test
	public void selectMessagesPicksEachBrandTablePerLanguage()
	{
		Object[][][] en = {ResMsgHorizonE_en.MSGS, ResMsgCityTrader2E_en.MSGS, ResMsgCocusE_en.MSGS,
			ResMsgWinnerE_en.MSGS, ResMsgE.MSGS, ResMsgHorizonE_en.MSGS, ResMsgAyersE_en.MSGS};
		Object[][][] tw = {ResMsgHorizonE_zh_TW.MSGS, ResMsgCityTrader2E_zh_TW.MSGS, ResMsgCocusE_zh_TW.MSGS,
			ResMsgWinnerE_zh_TW.MSGS, ResMsgE_zh_TW.MSGS, ResMsgHorizonE_zh_TW.MSGS, ResMsgAyersE_zh_TW.MSGS};
		Object[][][] gb = {ResMsgHorizonE_zh_GB.MSGS, ResMsgCityTrader2E_zh_GB.MSGS, ResMsgCocusE_zh_GB.MSGS,
			ResMsgWinnerE_zh_GB.MSGS, ResMsgE_zh_GB.MSGS, ResMsgHorizonE_zh_GB.MSGS, ResMsgAyersE_zh_GB.MSGS};
		Object[][][] ja = {ResMsgHorizonE_ja.MSGS, ResMsgE_ja.MSGS, ResMsgE_ja.MSGS,
			ResMsgE_ja.MSGS, ResMsgE_ja.MSGS, ResMsgE_ja.MSGS, ResMsgE_ja.MSGS};
		String[] groups = {"setIsEFX", "setIsEternaWealth", "setIsCocus", "setIsWinnerCap",
			"setIsiStateTrader", "setIsTradeSquare", "setIsAYERSiTrader"};
		// Index i pairs a setter with its expected table for each language. In the ja column only
		// the Horizon group has its own table, and the others fall back to ResMsgE_ja.
		for (int i = 0; i < groups.length; i++)
		{
			assertTable(brand(groups[i], "en"), en[i]);
			assertTable(brand(groups[i], "zh_TW"), tw[i]);
			assertTable(brand(groups[i], "zh_GB"), gb[i]);
			assertTable(brand(groups[i], "ja"), ja[i]);
		}
		// V9 tables show Product in place of Currency, so they are told by their own wording
		assertEquals("Submitted", brand("setIsTheV9WhiteLabel", "en").t("Pending"));
		assertEquals("已提交", brand("setIsTheV9WhiteLabel", "zh_TW").t("Pending"));
		assertEquals("已提交", brand("setIsTheV9WhiteLabel", "zh_GB").t("Pending"));
		assertEquals("処理中", brand("setIsTheV9WhiteLabel", "ja").t("Pending"));
	}

	@Test
	public void horizonCfdTableOnlyWithAHorizonFamilyFlag()
	{
		// The CFD table is chosen only when a Horizon-family flag is also set. With the CFD flag
		// alone, the last two asserts show the common tables.
		assertTable(brand("setIsHorizonCFD", "setIsLEOSET", "en"), ResMsgHorizonCFDE_en.MSGS);
		assertTable(brand("setIsHorizonCFD", "setIsTKPB", "zh_TW"), ResMsgHorizonCFDE_zh_TW.MSGS);
		assertTable(brand("setIsHorizonCFD", "setIsTXSpeed", "zh_GB"), ResMsgHorizonCFDE_zh_GB.MSGS);
		assertTable(brand("setIsHorizonCFD", "setIsHorizon", "ja"), ResMsgHorizonCFDE_ja.MSGS);
		assertTable(brand("setIsHorizonCFD", "en"), ResMsgE.MSGS);
		assertTable(brand("setIsHorizonCFD", "ja"), ResMsgE_ja.MSGS);
	}

	@Test
	public void languagesWithoutBrandTablesIgnoreBrands()
	{
		// French, Korean and Hungarian have no brand tables, so brand flags leave their common
		// tables in use.
		assertTable(brand("setIsHorizon", "fr"), ResMsgE_fr.MSGS);
		assertTable(brand("setIsWinnerCap", "kr"), ResMsgE_kr.MSGS);
		assertTable(brand("setIsCocus", "hu"), ResMsgE_hu.MSGS);
	}

	@Test
	public void productReplacesCurrencyOnlyForTheSixDevices()
	{
		RS rs = brand("setIsCocus", "en");
		// Cocus is not one of the six devices, so currency wording stays as it is.
		assertEquals("Curr", rs.t("Curr"));
		assertEquals("Currency", rs.t("Currency"));
		assertEquals("Please select Currency.", rs.t("Val_Select_Currency"));
		// The Product wording also holds when tLang translates into another language.
		assertEquals("產品", brand("setIsV9", "en").tLang("zh_TW", "Curr"));
	}

	@Test
	public void parsesPieces()
	{
		RS rs = new RS("fr");
		// Brackets that are not matched are left as literal text.
		assertEquals("[[Buy", rs.t("[[Buy"));
		assertEquals("Buy]][[", rs.t("Buy]][["));
		// The plain Buy before the bracket is translated too, so text outside pieces is also
		// looked up as a key.
		assertEquals("AcheterVendre", rs.t("Buy[[Sell]]"));
		assertEquals("Acheter:Vendre.", rs.t("[[Buy]]:[[Sell]]."));
	}

	@Test
	public void missingKeyStillTakesArguments()
	{
		// Without a table entry, the key text itself takes the arguments: %1 to %4 become a to d.
		assertEquals("a b c d", new RS("en").t("%1 %2 %3 %4", "a", "b", "c", "d"));
	}

	@Test
	public void bundleFallsBackToParentForKeysTheChildLacks()
	{
		RS rs = new RS("en");
		rs.set(ResourceBundle.getBundle("com.zalrilio.feapp.ui.ResMsgE", new Locale("fr")));
		// The French bundle lacks this key, so it comes from the parent English bundle.
		assertEquals("Confirm Overwrite?", rs.t("Confirm Overwrite"));
	}

	private static RS brand(String setter, String lang)
	{
		// A null second setter means only one flag is switched on.
		return brand(setter, null, lang);
	}

	private static RS brand(String setter, String other, String lang)
	{
		RS rs = new RS(lang);
		try
		{
			// A misspelled setter throws, and the AssertionError below makes it fail the test
			// instead of being ignored.
			RS.class.getMethod(setter, boolean.class).invoke(rs, true);
			if (other != null)
			{
				RS.class.getMethod(other, boolean.class).invoke(rs, true);
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
		// Calling set(lang) after the setters reloads the tables so that the flags just switched
		// on take effect.
		rs.set(lang);
		return rs;
	}

	private static void assertTable(RS rs, Object[][] table)
	{
		for (Object[] row : table)
		{
			// Every key in the expected table must translate to that table's own text, so a
			// different table fails at its first differing row.
			assertEquals(row[1], rs.t((String) row[0]));
		}
	}
}

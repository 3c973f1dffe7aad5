/*
 * Holds the UI strings for one language, chosen from static message arrays by language code and by
 * product flags, and answers lookups against them. The constructor loads the strings while every
 * flag is still false, so flags set afterwards only take effect on the next set(String) call. t()
 * splits a key into [[...]] segments, translates each segment, and fills in %1 to %4. A missed
 * lookup gives back the key itself. Each load also rebuilds a value-to-key map for getKey and
 * replaces the static copy that T() reads, so the most recent load by any instance wins.
 */
package com.zalrilio.feapp.ui;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Resource handler for locale specific Strings.
 * NOT for anything else!!! 
 */
public class RS implements RSInterface
{
	/**
	 * Language codes used both to pick a message array in selectMessages and as translation keys
	 * for the language labels built in the constructor.
	 */
	public static final String CHINESE_TRADITIONAL 			= "zh_TW";
	public static final String CHINESE_SIMPILIED           	= "zh_GB";
	public static final String ARABIC               		= "ar";
	public static final String ENGLISH           			= "en";
	public static final String ITALIAN						= "it";	
	public static final String JAPANESE						= "ja";
	public static final String JAPANESE_DOWJONES			= "jpdj";
	public static final String JAPANESE_SEARCHINA			= "jpsc";
	public static final String JAPANESE_DJSC				= "jpdjsc";
	public static final String KOREAN						= "kr";
	public static final String FRENCH						= "fr";
	public static final String INDONESIA					= "id";
	public static final String RUSSIAN						= "ru";
	public static final String HUNGARIAN					= "hu";
	public static final String SPANISH						= "sp";
	
	/**
	 * Product flags read only by selectMessages and resolve; the setters just store them, so they
	 * change nothing until strings are loaded again.
	 */
	private boolean horizon = false;	
	private boolean horizonCfd = false;	
	private boolean marketsTraderAvida = false ;
	private boolean cccHkMarketsTrader  = false;
	private boolean intervaloresTrading = false;
	private boolean swzTrader = false;
	private boolean cityTrader2 = false;
	private boolean rofexTrader = false;
	private boolean cciBiTradingFx = false;
	private boolean cocus = false;
	private boolean kingsway = false;
	private boolean v8 = false;
	private boolean v9 = false;
	private boolean theV9WhiteLabel = false;
	private boolean leoset = false;
	
	private boolean dv = false;
	
	private boolean winnerCap = false;
	
	private boolean iStateTrader = false;
	private boolean tradeSquare  = false;
	private boolean ayersiTrader  = false;
	private boolean eternaWealth  = false;
	private boolean tkpb = false;
	private boolean txSpeed  = false;
	private boolean efx = false;
	
	/**
	 * Plain names are defaults only; the constructor replaces each with an HTML-wrapped
	 * translation, and the lookups below compare against whatever value is current.
	 */
	private String arabicHtml = "Arabic";
	private String englishHtml = "English";
	private String chineseTraditionalHtml = "Traditional Chinese";
	private String chineseSimplifiedHtml  = "Simplified Chinese";
	private String japaneseHtml = "Japanese";
	private String koreanHtml = "Korean";
	private String frenchHtml = "French";
	private String indonesiaHtml = "Indonesia";
	private String italianHtml = "Italian";
	private String russianHtml = "Russian";
	private String hungarianHtml = "Hungarian";
	private String spanishHtml = "Spanish";
	
	public String getHTMLArabic()              { return arabicHtml; }
	public String getHTMLEnglish()          	{ return englishHtml; }
	public String getHTMLChineseTraditional() 	{ return chineseTraditionalHtml; }
	public String getHTMLChinseSimplified()     { return chineseSimplifiedHtml; }
	public String getHTMLJapanese()    		 	{ return japaneseHtml; }
	public String getHTMLKorean()   			{ return koreanHtml; }
	public String getHTMLIndonesia()   			{ return indonesiaHtml; }
	public String getHTMLItalian()   			{ return italianHtml; }
	public String getHTMLFrench()   			{ return frenchHtml; }
	public String getHTMLRussian()   			{ return russianHtml; }
	public String getHTMLHungarian()   			{ return hungarianHtml; }
	public String getHTMLSpanish()   			{ return spanishHtml; }

	public void setIsHorizon(boolean value)         {horizon = value;}
	public void setIsHorizonCFD(boolean value)         {horizonCfd = value;}
	public void setIsOpera(boolean value)           {}
	public void setIsMarketsTraderAvida(boolean value) {marketsTraderAvida= value;}
	public void setIsCCCHKMarketsTrader(boolean value) {cccHkMarketsTrader= value;}
	public void setisIntervaloresTrading(boolean value) {intervaloresTrading = value;}
	public void setisSWZTrader(boolean value) {swzTrader = value;}
	public void setIsCityTrader(boolean value) {}
	public void setIsCityTrader2(boolean value) {cityTrader2= value;}
	public void setIsRofexTrader(boolean value) {rofexTrader= value;}
	public void setIsOperaBullion(boolean value) {}
	public void setIsInterBankFX(boolean value) {}
	public void setIsRMBGold(boolean value) {}
	public void setIsCCC(boolean value) {}
	public void setIsItradingFX(boolean value) {}
	public void setIsProItrading(boolean value) {}
	public void setIsQuantTrading(boolean value) {}
	public void setIsMasterPiece(boolean value) {}
	public void setIsITradingStation(boolean value) {}
	public void setIsCCIBiTradingFX(boolean value) {cciBiTradingFx= value;}
	public void setIsiGoldTrader(boolean value) {}
	public void setIsTaicom(boolean value) {}
	
	public void setIsCAF(boolean value) {}
	public void setIsCocus(boolean value) {cocus = value;}
	public void setIsKingsway(boolean value) {kingsway = value;}
	public void setIsV8(boolean value) {v8 = value;}
	public void setIsV9(boolean value) {v9 = value;}
	public void setIsTheV9WhiteLabel(boolean value) {theV9WhiteLabel = value;}
	public void setIsLEOSET(boolean value) {leoset = value;}
	public void setIsDv(boolean value) {dv = value;}
	public void setIsWinnerCap(boolean value) {winnerCap = value;}
	public void setIsiStateTrader(boolean value) {iStateTrader = value;}
	public void setIsTradeSquare(boolean value) {tradeSquare = value;}
	public void setIsPTUA(boolean value) {}
	public void setIsAYERSiTrader(boolean value) {ayersiTrader = value;}
	public void setIsEternaWealth(boolean value) {eternaWealth = value;}
	public void setIsTKPB(boolean value) {tkpb = value;}
	public void setIsTXSpeed(boolean value) {txSpeed = value;}
	public void setIsEFX(boolean value) {efx = value;}
	
	/**
	 * Exact string match against the current label fields, checked in this order, first match
	 * wins; an unknown name or null gives null. After construction the caller must pass the full
	 * HTML label, not a plain name such as "Arabic".
	 */
	public String getLangCodeByName (String langName){
		String code = null ;
		
		if (arabicHtml.equals(langName)) {
			code = ARABIC;
		} else if (englishHtml.equals(langName)) {
			code = ENGLISH;
		} else if (chineseTraditionalHtml.equals(langName)) {
			code = CHINESE_TRADITIONAL;
		} else if (chineseSimplifiedHtml.equals(langName)) {
			code = CHINESE_SIMPILIED;
		} else if (japaneseHtml.equals(langName)) {
			code = JAPANESE;
		} else if (koreanHtml.equals(langName)) {
			code = KOREAN;
		} else if (frenchHtml.equals(langName)) {
			code = FRENCH;
		} else if (indonesiaHtml.equals(langName)){
			code = INDONESIA;
		} else if (italianHtml.equals(langName)){
			code = ITALIAN;
		} else if (russianHtml.equals(langName)){
			code = RUSSIAN;
		} else if (hungarianHtml.equals(langName)){
			code = HUNGARIAN;
		} else if (spanishHtml.equals(langName)){
			code = SPANISH;
		} 
	
		
		return code;
	}
	
	 /**
	  * Reverse of getLangCodeByName, returning the current label; null for null or any code not
	  * listed, including the jp* codes.
	  */
	 public String getNameByLangCode(String langCode)
	    {
	        if(CHINESE_TRADITIONAL.equals(langCode))
	        {
	            return chineseTraditionalHtml;
	        }
	        if(CHINESE_SIMPILIED.equals(langCode))
	        {
	            return chineseSimplifiedHtml;
	        }
	        if(ARABIC.equals(langCode))
	        {
	            return arabicHtml;
	        }
	        if(ENGLISH.equals(langCode))
	        {
	            return englishHtml;
	        }
	        if(ITALIAN.equals(langCode))
	        {
	            return italianHtml;
	        }
	        if(JAPANESE.equals(langCode))
	        {
	            return japaneseHtml;
	        }
	        if(KOREAN.equals(langCode))
	        {
	            return koreanHtml;
	        }
	        if(FRENCH.equals(langCode))
	        {
	            return frenchHtml;
	        }
	        if(INDONESIA.equals(langCode))
	        {
	            return indonesiaHtml;
	        }
	        if(RUSSIAN.equals(langCode))
	        {
	            return russianHtml;
	        }
	        if(HUNGARIAN.equals(langCode))
	        {
	            return hungarianHtml;
	        }
	        
	        if(SPANISH.equals(langCode))
	        {
	            return spanishHtml;
	        }
	        else
	        {
	            return null;
	        }
	    }

	private static Logger LOG = Logger.getLogger("RS");

	// shared by all instances for the static T() lookup
        private static HashMap sharedResources;
	/**
	 * This instance's key to resolved-value table, cleared and refilled by each set call.
	 */
	private HashMap resources;
	/**
	 * Maps each raw message value back to its key for getKey; when two keys share a value, the row
	 * nearest the top of the array wins because the loop runs backward.
	 */
	private HashMap keysByValue;

	
	    /**
	     * Updated by the constructor and set(String) only; loading an array or a ResourceBundle
	     * directly leaves it unchanged.
	     */
	    public String languageCode = "";	
	

	/**
	 * Loads proper resource package according to language code.
	 */
	public RS(String langCode)
	{
		// The maps must exist before set(langCode), which fills them, and the labels are built
		// after it so that t() already translates in the chosen language.
		languageCode = langCode;
		resources = new HashMap();
                sharedResources = new HashMap();
		keysByValue = new HashMap();
		set(langCode);
		// Each language code is translated in the loaded language; if the array lacks that key, t
		// returns the code, so the label shows e.g. "ar". These labels are not rebuilt by later
		// set calls.
		arabicHtml = "<html><font FACE=Verdana>" + t(ARABIC) + "</font><html>";
		englishHtml =  "<html><font FACE=Verdana>" + t(ENGLISH) + "</font><html>";
		chineseTraditionalHtml = "<html><font FACE='MingLiU,SimSun,細明體,SimHei'>" + t(CHINESE_TRADITIONAL) + "</font><html>";
		chineseSimplifiedHtml = "<html><font FACE='MingLiU,SimSun,細明體,SimHei'>" + t(CHINESE_SIMPILIED) + "</font><html>";
		
		japaneseHtml = "<html><font FACE='MS Mincho,MS Gothic,MingLiU,SimSun,細明體,SimHei'>" + t(JAPANESE) + "</font><html>";
		koreanHtml =  "<html><font FACE=Gulim>" + t(KOREAN) + "</font><html>";
		indonesiaHtml =  "<html><font FACE=Verdana>" + t(INDONESIA) + "</font><html>";
		italianHtml =  "<html><font FACE=Verdana>" + t(ITALIAN) + "</font><html>";
		frenchHtml =  "<html><font FACE=Verdana>" + t(FRENCH) + "</font><html>";
		russianHtml =  "<html><font FACE=Verdana>" + t(RUSSIAN) + "</font><html>";
		hungarianHtml =  "<html><font FACE=Verdana>" + t(HUNGARIAN) + "</font><html>";
		spanishHtml =  "<html><font FACE=Verdana>" + t(SPANISH) + "</font><html>";
	}

	/**
	 * Loads the array chosen for lang under the current flags; a null lang throws
	 * NullPointerException in selectMessages.
	 */
	public void set(String lang)
	{
		languageCode = lang;
		set(selectMessages(lang));
	}

	/**
	 * Returns a message array by checking lang first, then flags in priority order. Only en, zh_TW
	 * and zh_GB consult most flags. For example, en with horizon and cocus both true yields the
	 * Horizon array, because that branch is tested first.
	 */
	private Object[][] selectMessages(String lang)
	{
		Object[][] contents = null;
		
		if (lang.equals(ENGLISH)) {
			if (horizon || leoset ||  tkpb||  txSpeed ||  efx ) {
				// horizonCfd only matters when one of the five flags above is also true; on its
				// own it is ignored.
				if (horizonCfd){
					contents = ResMsgHorizonCFDE_en.MSGS;
				}else{
					contents = ResMsgHorizonE_en.MSGS;
				}
			} else if ((cityTrader2) || (marketsTraderAvida) ||(cccHkMarketsTrader) || (intervaloresTrading) || (swzTrader) ||
					(rofexTrader) || eternaWealth) {
				contents = ResMsgCityTrader2E_en.MSGS;
			} else if (cocus) {
				contents = ResMsgCocusE_en.MSGS;
			} else if (winnerCap) {
				contents = ResMsgWinnerE_en.MSGS;
			} else if (iStateTrader) {
				contents = ResMsgE.MSGS;
			} else if (tradeSquare) {
				contents = ResMsgHorizonE_en.MSGS;
			} else if (ayersiTrader) {
				contents = ResMsgAyersE_en.MSGS;
			} else if (v9 || theV9WhiteLabel) {
				contents = ResMsgV9E_en.MSGS;
			}else {
				contents = ResMsgE.MSGS;
			} 
		} else if (lang.equals(CHINESE_TRADITIONAL)) {
			if (horizon || leoset||  tkpb||  txSpeed ||  efx ) {
				if (horizonCfd){
					contents = ResMsgHorizonCFDE_zh_TW.MSGS;
				}else{
					contents = ResMsgHorizonE_zh_TW.MSGS;
				}
			} else if ((cityTrader2) || (marketsTraderAvida) ||(cccHkMarketsTrader) || (intervaloresTrading) || (swzTrader) ||
					(rofexTrader) || eternaWealth) {
				contents = ResMsgCityTrader2E_zh_TW.MSGS;
			} else if (cocus) {
				contents = ResMsgCocusE_zh_TW.MSGS;
			} else if (winnerCap) {
				contents = ResMsgWinnerE_zh_TW.MSGS;
			} else if (iStateTrader) {
				contents = ResMsgE_zh_TW.MSGS;
			} else if (tradeSquare) {
				contents = ResMsgHorizonE_zh_TW.MSGS;
			}else if (ayersiTrader) {
				contents = ResMsgAyersE_zh_TW.MSGS;
			} else if (v9 || theV9WhiteLabel) {
				contents = ResMsgV9E_zh_TW.MSGS;
			} else {
				contents = ResMsgE_zh_TW.MSGS;
			} 
		} else if (lang.equals(CHINESE_SIMPILIED)) {
			if (horizon || leoset||  tkpb||  txSpeed ||  efx ) {
				if (horizonCfd){
					contents = ResMsgHorizonCFDE_zh_GB.MSGS;
				}else{
					contents = ResMsgHorizonE_zh_GB.MSGS;
				}
			} else if ((cityTrader2) || (marketsTraderAvida) ||(cccHkMarketsTrader) ||(intervaloresTrading) ||(swzTrader) ||
					rofexTrader || eternaWealth) {
				contents = ResMsgCityTrader2E_zh_GB.MSGS;
			} else if (cocus) {
				contents = ResMsgCocusE_zh_GB.MSGS;
			} else if (winnerCap) {
				contents = ResMsgWinnerE_zh_GB.MSGS;
			} else if (iStateTrader) {
				contents = ResMsgE_zh_GB.MSGS;
			} else if (tradeSquare) {
				contents = ResMsgHorizonE_zh_GB.MSGS;
			} else if (ayersiTrader) {
				contents = ResMsgAyersE_zh_GB.MSGS;
			} else if (v9 || theV9WhiteLabel) {
				contents = ResMsgV9E_zh_GB.MSGS;
			}  else {
				contents = ResMsgE_zh_GB.MSGS;
			} 
		} else if (lang.equals(JAPANESE)) {
			// Japanese honours only the Horizon-group flags; every other flag falls through to the
			// default Japanese array.
			if (horizon || leoset ||  tkpb||  txSpeed ||  efx ) {
				if (horizonCfd){
					contents = ResMsgHorizonCFDE_ja.MSGS;
				}else{
					contents = ResMsgHorizonE_ja.MSGS;
				}
			} else {
				contents = ResMsgE_ja.MSGS;
			} 
		} else if (lang.equals(KOREAN)) {
			// Korean through Spanish ignore all product flags.
			contents = ResMsgE_kr.MSGS;
		} else if (lang.equals(FRENCH)) {
				contents = ResMsgE_fr.MSGS;
		} else if (lang.equals(INDONESIA)) {
				contents = ResMsgE_id.MSGS;
		} else if (lang.equals(ITALIAN)) {
				contents = ResMsgE_it.MSGS;
		} else if (lang.equals(RUSSIAN)) {
				contents = ResMsgE_ru.MSGS;
		} else if (lang.equals(HUNGARIAN)) {
				contents = ResMsgE_hu.MSGS;
		
		
		} else if (lang.equals(ARABIC)) {

				contents = ResMsgE_ar.MSGS;
		}else if (lang.equals(SPANISH)) {

			contents = ResMsgE_sp.MSGS;
	}else {
			// Any unmatched code, including the three jp* codes, falls back to the default English
			// array.
			contents = ResMsgE.MSGS;
		}
		return contents;
	}

	/**
	 * Generic key lookup.
	 */
	private Object lookup(Object key, Object[][] map, Object dflt)
	{
		// Scans rows from last to first, so a key listed twice resolves to the lower row; returns
		// dflt unchanged when the key is absent. Every row's first element must be non-null.
		int size = map.length;
		while (size-- > 0)
		{
			if (map[size][0].equals(key))
			{
				dflt = map[size][1];
				break;
			}
		}
		return dflt;
	}

	/**
	 * Resolve device-specific resources.
	 */
	private Object resolve(Object key, Object[][] contents, Object value)
	{
		// these devices show "Product" in place of "Currency"
		if (cciBiTradingFx || kingsway || v8 || v9 || theV9WhiteLabel || dv)
		{
			// The value of "Product" replaces the currency entries; since the current value is
			// passed as the default, a missing "Product" row leaves the original text. Example:
			// with v9 set, "Curr." resolves to whatever "Product" holds.
			if (key.equals("Curr") ||
				key.equals("Curr.") ||
				key.equals("Currency"))
			{
				value = lookup("Product", contents, value);
			}
			else if (key.equals("Val_Select_Currency"))
			{
				value = lookup("Val_Select_Product", contents, value);
			}
		}
		return value;
	}

	public void set(Object[][] contents)
	{
		// load resources and log each entry
		resources.clear();
		// Loops from the last row to the first, so for a duplicated key the topmost row is put
		// last and wins, the reverse of lookup's choice.
		int size = contents.length;
		while (size-- > 0)
		{
			Object key = contents[size][0];
			Object val = contents[size][1];
			val = resolve(key, contents, val);
			resources.put(key, val);

			if (LOG.isLoggable(Level.FINE))
			{
				LOG.fine("Loading " + key + " = " + val);
			}
		}
		
		// The copy makes the static table independent of this instance's map, which the next set
		// call clears.
		sharedResources.clear();
                sharedResources = new HashMap(resources);
			
		// Built from raw values, not resolved ones, so a currency entry replaced by the product
		// text maps back only through its original value.
		keysByValue.clear();
		int size1 = contents.length;
		while (size1-- > 0)
		{
			Object val = contents[size1][1];
			Object key = contents[size1][0];
			
			keysByValue.put(val, key);
		}
	}

	/**
	 * Loads a ResourceBundle without the product substitution in resolve; getString throws
	 * ClassCastException if a value is not a String.
	 */
	public void set(ResourceBundle translated)
	{
		// load resources and log each entry
		resources.clear();

		// Enumeration order is unspecified, so when keys share a value, which key keysByValue
		// keeps is also unspecified.
		Enumeration keysEnum = translated.getKeys();

		while (keysEnum.hasMoreElements())
		{
			Object key = keysEnum.nextElement();
			Object val = translated.getString((String)key);

			if (LOG.isLoggable(Level.FINE))
			{
				LOG.fine("Loading " + key + " = " + val);
			}
			
			resources.put(key, val);
		}
		
		sharedResources.clear();
                sharedResources = new HashMap(resources);
			
		keysByValue.clear();
		Enumeration keysEnum1 = translated.getKeys();

		while (keysEnum1.hasMoreElements())
		{
			Object key = keysEnum1.nextElement();
			Object val = translated.getString((String)key);
			keysByValue.put(val, key);
		}
	}
	
	
	/**
	 * The code last given to the constructor or to set(String).
	 */
	public String getLangCode() {
	    return this.languageCode;
	}
	
	/**
	 * Translates one key from another language's array under the current flags, leaving the loaded
	 * resources untouched. The backward scan with resolve means a duplicated key yields its lower
	 * row, and a miss returns the key itself.
	 */
	public String tLang(String langCode, String key) {
	    
            Object[][] contents = selectMessages(langCode);
            
            String value = null;
 
    		int size = contents.length;
    		while (size-- > 0)
    		{
    			Object k = contents[size][0];
    			Object v = contents[size][1];
    			v = resolve(k, contents, v);
    			
    			if (k.equals(key)) {
    			    value = (String)v;
    			    break;
    			}
    		}            
            
            if (value != null) {
        		return value;
        	}	else	{
        		// warning!
        		if (LOG.isLoggable(Level.FINE))
        		{
        			LOG.fine("Resource not found, key: '" + key + "'");
        		}
        		
        		return key;
        	}            
	}	
	
	/**
	 * Delegates through the overloads with null arguments down to the four-argument form.
	 */
	public String t(String key)
	{
		return t(key, null);
	}

	/**
	 * Returns local specific value based on key including optional
	 * variable %1.
	 */
	public String t(String key, String arg1)
	{
		return t(key, arg1, null);
	}

	/**
	 * Returns local specific value based on key including optional
	 * variables %1, %2.
	 */
	public String t(String key, String arg1, String arg2)
	{
		return t(key, arg1, arg2, null);
	}

	/**
	 * Returns local specific value based on key including optional
	 * variables %1, %2, %3.
	 */
	public String t(String key, String arg1, String arg2, String arg3)
	{
		return t(key, arg1, arg2, arg3, null);
	}

	/**
	 * Returns local specific value based on key including optional
	 * variables %1, %2, %3, %4.
	 */
	public String t(String key, String arg1, String arg2, String arg3, String arg4)
	{
		// Traced for "Buy [[Qty]] at [[Price]]": the loop finds markers at 4 and 9, then 15 and
		// 22. The result is _t("Buy ") + _t("Qty") + _t(" at ") + _t("Price"), so literal pieces
		// are looked up as keys too and pass through when untranslated. The same arguments are
		// applied to every piece.
		StringBuffer fin = new StringBuffer(key.length());
		int k_start = key.indexOf("[[");
		int k_end = key.indexOf("]]");

		// No marker pair, or "]]" before "[[", means the whole key is translated as one piece.
		if (k_start == -1 || k_end == -1 || k_end <= k_start)
		{
			fin.append(_t(key, arg1, arg2, arg3, arg4));
		}
		else
		{
			int key_len = key.length();
			String left;

			if ((left = key.substring(0, k_start)).length() > 0) // if not empty....
			{
				fin.append(_t(left, arg1, arg2, arg3, arg4));
			}

			while (k_start != -1 && k_end != -1 && k_end > k_start)
			{
				// append processed string to buffer
				fin.append(_t(key.substring(k_start + 2, k_end), arg1, arg2, arg3, arg4));

				// set up for next key lookups
				int lit_start = k_end + 2;
				// Once no "[[" remains, k_start is -1 and the loop ends even though the "]]"
				// search starting from -1 finds an earlier pair.
				k_start = key.indexOf("[[", k_end);
				k_end = key.indexOf("]]", k_start);
				left = null;

				if (lit_start < key_len)
				{
					// append literal string up to next key
					left = key.substring(lit_start, k_start != -1 ? k_start : key_len);
				}
				if (null != left && left.length() > 0)
				{
					fin.append(_t(left, arg1, arg2, arg3, arg4));
				}
			}
		}
		return fin.toString();
	}

	/**
	 * Returns local specific value based on key.
	 */
	public String _t(String key)
	{
		// Returns the key itself on a miss, so callers always get displayable text for a non-null
		// key.
		String result = null;
		if (null != (result = (String)resources.get(key)))
		{
			return result;
		}
		else
		{
			// warning!
			if (LOG.isLoggable(Level.FINE))
			{
				LOG.fine("Resource not found, key: '" + key + "'");
			}
		}
		return key;
	}

	/**
	 * Returns local specific value based on key including optional
	 * variables %1, %2, %3, %4.
	 */
	public String _t(String key, String arg1, String arg2, String arg3, String arg4)
	{
		// A miss falls back to the key, and placeholders are filled in that text as well.
		String result = null;
		if (null != (result = (String)resources.get(key)))
		{
		}
		else
		{
			// warning!
			if (LOG.isLoggable(Level.FINE))
			{
				LOG.fine("Resource not found, key: '" + key + "'");
			}
			
			result = key;
		}

		// Replaces every occurrence of %1 through %4 in that order; a null argument leaves its
		// placeholder. Because replacement text is inserted as is, an arg1 containing "%2" is
		// later replaced by arg2. Example: "Sell %1 lots" with "5" gives "Sell 5 lots".
		if (arg1 != null)
		{
			result = result.replace("%1", arg1);
		}
		
		if (arg2 != null)
		{
			result = result.replace("%2", arg2);
		}
		
		if (arg3 != null)
		{
			result = result.replace("%3", arg3);
		}
		
		if (arg4 != null)
		{
			result = result.replace("%4", arg4);
		}
		
		return result;
	}

	/**
	 * Returns the key whose raw value equals value. When no key matches, the null result makes
	 * toString throw; that is caught, its stack trace printed, and a copy of value returned. A
	 * null value throws before the try.
	 */
	public String getKey(String value)
	{
		String key = new String(value);
		try
		{
			key = (keysByValue.get(value)).toString();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return key;
	}

	/**
	 * Looks up a key in the resources most recently loaded by any instance.
	 */
	public static String T(String key)
	{
		String result = null;
		if (null != (result = (String)sharedResources.get(key)))
		{
			return result;
		}
		else
		{
			// warning!
			if (LOG.isLoggable(Level.FINE))
			{
				LOG.fine("Resource not found, key: '" + key + "'");
			}
		}
		return key;
	}
}

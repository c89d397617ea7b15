/*
 * Keeps one key pair in a KeyStore under an alias made of the package name plus a decoded suffix,
 * and uses it to turn strings into Base64 ciphertext and back. init must run first. It loads the
 * store, creates the entry if it is missing, caches the entry and context, and sets the
 * initialized flag. encrypt uses the entry's certificate public key and decrypt its private key,
 * both with the same transformation. Before a successful init, both return their input unchanged.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.util.Base64
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.RSAKeyGenParameterSpec
import java.util.Calendar
import java.util.Locale
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal

/**
 * Хранит ключи шифрования в KeyStore. Начиная с Android 6 (API 23) запись создаётся через
 * KeyGenParameterSpec, для более ранних версий — через KeyPairGeneratorSpec.
 */
object KeyStoreCipher {

	/**
	 * Provider name for KeyStore.getInstance and for both key generators, decoded once when the
	 * object loads.
	 */
	@JvmField
	val keyStoreProvider = StringDecoder.decodeKeyBytesThreeKeys(-809905758, byteArrayOf(), 1821386503, -2062316944, 22770200, false)

	/**
	 * Shared by encrypt and decrypt, so text from encrypt can be read back by decrypt.
	 */
	@JvmField
	val cipherTransformation = StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -622531861, -1105509604, -1519649036, 1714040715, false)

	/**
	 * Срок действия сертификата в годах
	 */
	const val validityYears = 25

	/**
	 * Bits for both creation paths; the API 23+ path pairs it with the public exponent F4 (65537).
	 */
	const val keySize = 2048

	/**
	 * Set only at the end of init, so encrypt and decrypt stay pass-through until then.
	 */
	private var initialized = false

	/**
	 * Assigned only when getEntry finds the alias; encrypt and decrypt cast it to PrivateKeyEntry.
	 */
	private lateinit var privateKeyEntry: KeyStore.Entry

	/**
	 * Kept for the pre-23 builder, which needs a Context.
	 */
	private lateinit var appContext: Context

	/**
	 * Простая проверка инициализации
	 */
	fun isInitialized(): Boolean = initialized

	/**
	 * Инициализация
	 */
	fun init(context: Context)
	{
		// Later calls only log, so the first context passed in is the one kept.
		if (isInitialized())
		{
			LogHelper.logDebug(this, StringDecoder.decodeTwoKeysBytesTwoKeys(279496008, -1764036301, byteArrayOf(), 182675508, -402672846, false))
			return
		}
		appContext = context
		appContext.apply {
			val aggregatedAlias = StringBuilder().append(packageName).append(StringDecoder.decodeThreeKeysBytesKey(-578843243, 717020914, 427547237, byteArrayOf(), -2141923289, false)).toString()
			// load(null) initializes the store without an input stream, which is required before
			// containsAlias or getEntry.
			val keyStore = KeyStore.getInstance(keyStoreProvider).apply { load(null) }
			var ok = true
			if (!keyStore.containsAlias(aggregatedAlias))
			{
				LogHelper.logDebug(this@KeyStoreCipher, StringBuilder().append(StringDecoder.decodeThreeKeysThenBytes(-148062282, 803521936, 1102147403, byteArrayOf(), false)).append(aggregatedAlias).toString())
				// Сначала пробуем KeyGenParameterSpec (API 23+), при неудаче — KeyPairGeneratorSpec
				if (Build.VERSION.SDK_INT <= 22 || !createKeyWithKeyGenSpec(aggregatedAlias))
					// On API 22 or lower only the legacy path runs; on API 30, for example, it
					// runs only if the newer spec throws, and its result alone decides ok.
					ok = createKeyWithKeyPairGeneratorSpec(aggregatedAlias)
			}
			val entry = keyStore.getEntry(aggregatedAlias, null)
			if (entry != null) privateKeyEntry = entry
			// True when the alias already existed or either creation path succeeded.
			initialized = ok
		}
	}

	/**
	 * Пытается расшифровать строку (Base64); без инициализации возвращает её как есть
	 */
	fun decrypt(forEncode: String): String
	{
		if (!isInitialized())
			return forEncode
		val cipher = Cipher.getInstance(cipherTransformation)
		val privateKey = (privateKeyEntry as KeyStore.PrivateKeyEntry).privateKey
		cipher.init(Cipher.DECRYPT_MODE, privateKey)
		val encodedBytes = forEncode.toByteArray()
		// Base64.DEFAULT tolerates the line breaks that encrypt's DEFAULT encoding inserts.
		val decodedBytes = Base64.decode(encodedBytes, Base64.DEFAULT)
		// Decrypts the whole buffer in one call; security exceptions from here propagate to the
		// caller.
		val decrypted = cipher.doFinal(decodedBytes)
		return String(decrypted)
	}

	/**
	 * Пытается зашифровать строку и вернуть её в Base64; без инициализации возвращает её как есть
	 */
	fun encrypt(forDecode: String): String
	{
		if (!isInitialized())
			return forDecode
		val cipher = Cipher.getInstance(cipherTransformation)
		val certificate = (privateKeyEntry as KeyStore.PrivateKeyEntry).certificate
		cipher.init(Cipher.ENCRYPT_MODE, certificate.publicKey)
		val encodedBytes = forDecode.toByteArray()
		val encryptedBytes = cipher.doFinal(encodedBytes)
		// DEFAULT wraps lines and adds a trailing newline; decrypt's decode uses the same flag.
		val base64Bytes = Base64.encode(encryptedBytes, Base64.DEFAULT)
		return String(base64Bytes)
	}

	/**
	 * Пытается создать запись в KeyStore с использованием KeyGenParameterSpec
	 * Только для Android 23+
	 */
	private fun createKeyWithKeyGenSpec(aggregatedAlias: String): Boolean
	{
		try
		{
			val keyGen = KeyPairGenerator.getInstance(StringDecoder.decodeTwoKeysBytesTwoKeys(-542971696, 299081927, byteArrayOf(), -381101396, -533037953, false), keyStoreProvider)
			// Purpose 3 combines encrypt (1) and decrypt (2); 2 allows decryption only. A
			// non-numeric decoded string throws NumberFormatException, which the catch below does
			// not handle.
			val purposes = if (Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(240139823, byteArrayOf(), -309130815, 88610623, 505857811, false)) > 2) 3 else 2
			val spec = KeyGenParameterSpec.Builder(aggregatedAlias, purposes)
				.setAlgorithmParameterSpec(RSAKeyGenParameterSpec(keySize, RSAKeyGenParameterSpec.F4))
				.setBlockModes(StringDecoder.decodeTwoKeysBytesTwoKeys(-1826620462, 1238807946, byteArrayOf(), -68511978, -851154788, false))
				.setEncryptionPaddings(StringDecoder.decodeThreeKeysBytesKey(1337291027, 1892283335, 1913160886, byteArrayOf(), 649009630, false))
				.setDigests(
					StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), 1863782157, -108718628, false),
					StringDecoder.decodeThreeKeysThenBytes(-1203268294, -23456479, 1021937342, byteArrayOf(), false),
					StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), -1525658345, 1276188052, 422795295, -1931869518, false))
				.setUserAuthenticationRequired(false)
				.build()
			keyGen.initialize(spec)
			// Generation stores the pair under the alias in the provider; the returned pair is not
			// kept.
			keyGen.generateKeyPair()
		} catch(e: GeneralSecurityException)
		{
			LogHelper.logDebug(this, StringBuilder().append(e).append(StringDecoder.decodeThreeKeysBytesKey(282523798, -1538283830, -610486168, byteArrayOf(), 2145733623, false)).toString())
			// Returning false lets init fall back to the legacy spec.
			return false
		}
		return true
	}

	/**
	 * Пытается создать запись в KeyStore используя старый KeyPairGeneratorSpec
	 * Используется до Android 23 или если KeyGenParameterSpec не сработал
	 */
	@Suppress("DEPRECATION")
	private fun createKeyWithKeyPairGeneratorSpec(aggregatedAlias: String): Boolean
	{
		try
		{
			val keyGen = KeyPairGenerator.getInstance(StringDecoder.decodeTwoKeysBytesTwoKeys(-542971696, 299081927, byteArrayOf(), -381101396, -533037953, false), keyStoreProvider)
			val start = Calendar.getInstance(Locale.ENGLISH)
			val end = Calendar.getInstance(Locale.ENGLISH)
			// The certificate runs from now until the same moment 25 years later.
			end.add(Calendar.YEAR, validityYears)
			val builder = KeyPairGeneratorSpec.Builder(appContext)
				.setKeySize(keySize)
				.setAlias(aggregatedAlias)
				.setSubject(X500Principal(StringDecoder.decodeThreeKeysThenBytes(-1761960762, 1001449349, 1823656532, byteArrayOf(), false)))
				.setSerialNumber(BigInteger.ONE)
				.setStartDate(start.time)
				.setEndDate(end.time)
				.build()
			keyGen.initialize(builder)
			keyGen.generateKeyPair()
			LogHelper.logDebug(this, StringDecoder.decodeBytesThenTwoKeys(byteArrayOf(), -1303212612, 1668060912, false))
		} catch(e: GeneralSecurityException)
		{
			LogHelper.logDebug(this, StringBuilder().append(e).append(StringDecoder.decodeKeyBytesThreeKeys(-1025136175, byteArrayOf(), -953142649, 511364218, -143003200, false)).toString())
			// Any GeneralSecurityException ends with false, which leaves init uninitialized.
			return false
		}
		return true
	}
}

package app.url;

import cn.hutool.core.map.TableMap;

import maps.MapUtils;

import transform.CollectionUtils;
import transform.IteratorUtils;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;

import cn.renravex.lib_common.util.StringUtils;

import codec.UrlCodec;

import app.convert.ValueConverter;

/**
 * URL中的查询(query)部分，参考：http://www.ietf.org/rfc/rfc3986.txt<br>
 * 查询(query)例如：tag=networking&order=newest<br>
 *
 */
public class UrlQuery {

	/**
	 * 查询项
	 */
	public final TableMap<CharSequence, CharSequence> queryMap;

	/**
	 * 构造
	 */
	public UrlQuery() {
		this(null);
	}

	/**
	 * 构造
	 *
	 * @param initialMap 初始化已有的参数，{@code null}表示不初始化
	 */
	public UrlQuery(final Map<? extends CharSequence, ?> initialMap) {
		// The map is sized to the input when one is given, otherwise it starts with capacity 16.
		if (MapUtils.isNotEmpty(initialMap)) {
			queryMap = new TableMap<>(initialMap.size());
			putAll(initialMap);
		} else {
			queryMap = new TableMap<>(16);
		}
	}

	/**
	 * 解析URL参数字符串<br>
	 * 解析时对URL参数做解码
	 *
	 * @param query   URL参数
	 * @param charset 字符集
	 * @return 新的UrlQuery
	 */
	public static UrlQuery parse(final String query, final Charset charset) {
		final UrlQuery urlQuery = new UrlQuery();
		urlQuery.parseQuery(query, charset);
		return urlQuery;
	}

	/**
	 * 所有键值对转换为参数，以供GET请求使用<br>
	 * 例如：a=1&amp;b=2&amp;c=3
	 *
	 * @param params 转换为URL参数一般的Map，其中键和值都会被转换为String
	 * @return 新的UrlQuery
	 */
	public static UrlQuery of(final Map<? extends CharSequence, ?> params) {
		return new UrlQuery(params);
	}

	/**
	 * 获取值转换为String，对于{@link Iterable} 和 {@link Iterator} 则转换为逗号分隔的字符串
	 *
	 * @param value 值
	 * @return 字符串值
	 */
	public static String toQueryValue(final Object value) {
		String result = null;
		if (value instanceof Iterable) {
			// Collections and iterators are joined with commas, so a list of 1 and 2 becomes
			// "1,2".
			result = CollectionUtils.join((Iterable<?>) value, ",");
		} else if (value instanceof Iterator) {
			result = IteratorUtils.join((Iterator<?>) value, ",");
		} else {
			result = ValueConverter.asString(value);
		}
		return result;
	}

	// --------------------------------------------------------------------------------------- Param start

	/**
	 * 放入键值对，值为Iterable或Iterator时以逗号连接
	 *
	 * @param key   键
	 * @param value 值
	 * @return this
	 */
	public UrlQuery put(final CharSequence key, final Object value) {
		// The value is stored already converted to a string, so later format calls see only text.
		queryMap.put(key, toQueryValue(value));
		return this;
	}

	/**
	 * 放入Map中的所有键值对加入到构建的Http参数中
	 *
	 * @param params Map
	 * @return this
	 */
	public UrlQuery putAll(final Map<? extends CharSequence, ?> params) {
		if (MapUtils.isNotEmpty(params)) {
			params.forEach(this::put);
		}
		return this;
	}

	// --------------------------------------------------------------------------------------- Param end

	/**
	 * 解码键值对
	 *
	 * @param name    参数名
	 * @param value   参数值
	 * @param charset 编码
	 */
	public final void addDecoded(final String name, final String value, final Charset charset) {
		// A pair with "=" keeps its value, made empty rather than null, so "a=" formats back as
		// "a=".
		if (null != name) {
			final String decodeName = UrlCodec.decode(name, charset);
			queryMap.put(decodeName, StringUtils.nullToEmpty(UrlCodec.decode(value, charset)));
		} else if (null != value) {
			// A bare token without "=" arrives here as the value and is stored as a key with a
			// null value, so "a" formats back as "a".
			queryMap.put(UrlCodec.decode(value, charset), null);
		}
	}

	/**
	 * 格式化URL参数为字符串形式，用于GET请求<br>
	 * 例如有序的参数字符串：a=1&amp;b=2&amp;c=3
	 *
	 * @param charset 编码
	 * @return 格式化后的URL参数字符串
	 */
	public String format(final Charset charset) {
		if (MapUtils.isEmpty(queryMap)) {
			return "";
		}

		final StringBuilder sb = new StringBuilder();
		boolean isFirst = true;
		// Entries are written in TableMap iteration order, and a duplicate key is written once for
		// each stored entry.
		for (final Map.Entry<CharSequence, CharSequence> entry : queryMap) {
			if (isFirst) {
				isFirst = false;
			} else {
				sb.append("&");
			}

			final CharSequence name = entry.getKey();
			// An empty key writes nothing, but the "&" before it is still added, so the output can
			// hold "&&".
			if (StringUtils.isNotEmpty(name)) {
				sb.append(UrlCodec.encode(StringUtils.str(name), charset));

				final CharSequence value = entry.getValue();
				if (null != value) {
					sb.append("=");
					sb.append(UrlCodec.encode(StringUtils.str(value), charset));
				}
			}
		}

		return sb.toString();
	}

	/**
	 * 获取第一个值
	 * @param key 键
	 * @return 值，无参数时为{@code null}
	 */
	public CharSequence get(CharSequence key) {
		// The empty check returns null without calling get on the map.
		if(MapUtils.isEmpty(queryMap)) {
			return null;
		}
		return this.queryMap.get(key);
	}


	/**
	 * 获取所有的参数
	 *
	 * @return 参数Map
	 */
	public Map<CharSequence, CharSequence> getMap() {
		return MapUtils.asMap(queryMap);
	}

	/**
	 * 解析URL参数字符串<br>
	 * 解析时对URL参数做解码
	 *
	 * @param queryString URL参数字符串
	 * @param charset     字符集
	 * @return this
	 */
	public UrlQuery parseQuery(String queryString, final Charset charset) {
		if (StringUtils.isBlank(queryString)) {
			return this;
		}

		// 去掉前面的?
		int beginIndex = queryString.indexOf('?');
		if (beginIndex > -1) {
			beginIndex++;
			queryString = StringUtils.substringFrom(queryString, beginIndex);
			if (StringUtils.isBlank(queryString)) {
				return this;
			}
		}

		final int len = queryString.length();
		String name = null;
		int pos = 0; // Beginning of the unprocessed region
		int i;       // End of the unprocessed region
		char c;      // Current character
		for (i = 0; i < len; i++) {
			c = queryString.charAt(i);
			// Only the first "=" of a pair splits key from value, so "a=b=c" gives key "a" and
			// value "b=c".
			if (c == '&') {
				// 字符串的键值对分界处（一组键值对处理开始）
				addDecoded(name, queryString.substring(pos, i), charset);
				name = null;

				// 跳过“&amp;”
				int lookAheadIndex = i + 4;
				if (lookAheadIndex < len && "amp;".equals(queryString.substring(i + 1, i + 5))) {
					i = lookAheadIndex;
				}
				pos = i + 1;
			} else if (c == '=' && name == null) {
				// “=”号分界，左边为key，右边为value
				name = queryString.substring(pos, i);
				pos = i + 1;
			}
		}
		// The text after the last separator is flushed here, so a trailing "&" adds a pair with
		// null name and empty value, which addDecoded ignores.
		addDecoded(name, queryString.substring(pos, i),
				charset); // Last pair
		return this;
	}



	@Override
	public String toString() {
		return format(null);
	}
}

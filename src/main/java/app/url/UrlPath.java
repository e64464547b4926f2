package app.url;

import transform.CollectionUtils;

import java.nio.charset.Charset;
import java.util.LinkedList;
import java.util.List;

import cn.renravex.lib_common.util.StringUtils;

import codec.UrlCodec;

import check.ArgumentChecks;

/**
 * 表示URL中的path
 * path：路径部分，如"path/to/file"
 *
 */
public class UrlPath {

	/**
	 * 路径节点列表
	 */
	public List<String> segments;
	/**
	 * 路径是否为"/"结尾
	 */
	public boolean endWithSlash;

	/**
	 * 解析path，同时解码内部的特殊字符
	 *
	 * @param path    路径
	 * @param charset 编码
	 * @return {@link UrlPath}
	 */
	public static UrlPath parse(final String path, final Charset charset) {
		// Each call builds a fresh instance, so parsed segments never mix with those of an earlier
		// parse.
		return new UrlPath().parseString(path, charset);
	}

	//---------------------------------------------- Param start

	/**
	 * 格式化单个节点，例如节点含有"/"，例如：
	 *
	 * <ul>
	 *     <li>a -&gt; a</li>
	 *     <li>/a -&gt; a</li>
	 *     <li>a/ -&gt; a</li>
	 *     <li>/a/ -&gt; a</li>
	 * </ul>
	 *
	 * @param segment 节点
	 * @return 格式化后的节点
	 */
	public static String normalizeSegment(final CharSequence segment) {
		ArgumentChecks.notNull(segment, "Path segment must be not null!");
		// A lone "/" is the root and becomes an empty segment; trimming slashes would give the
		// same result, but this returns early.
		if ("/".contentEquals(segment)) {
			// 根目录
			return "";
		}

		// Only one leading and one trailing "/" are stripped, after whitespace trimming, so
		// "//a//" becomes "/a/".
		return StringUtils.trim(StringUtils.removeSuffix(StringUtils.removePrefix(StringUtils.trim(segment), "/"), "/"));
	}

	/**
	 * 在路径尾部添加节点，节点自动去除首尾的"/"
	 *
	 * @param segment 节点，不能为空
	 * @return this
	 */
	public UrlPath add(final CharSequence segment) {
		addSegment(normalizeSegment(segment), false);
		return this;
	}

	/**
	 * 在路径头部添加节点，节点自动去除首尾的"/"
	 *
	 * @param segment 节点，不能为空
	 * @return this
	 */
	public UrlPath addFirst(final CharSequence segment) {
		addSegment(normalizeSegment(segment), true);
		return this;
	}

	/**
	 * 添加节点到头部或尾部
	 *
	 * @param segment 节点，不能为空
	 * @param isFirst 是否添加到头部
	 */
	public final void addSegment(final CharSequence segment, final boolean isFirst) {
		// The list is created lazily, so segments stays null until the first add or a parse of a
		// non-empty path.
		if (null == this.segments) {
			this.segments = new LinkedList<>();
		}
		final String decodeSegment = StringUtils.str(segment);
		if (isFirst) {
			// Inserting at index 0 of a LinkedList is constant time, which suits addFirst.
			this.segments.add(0, decodeSegment);
		} else {
			this.segments.add(decodeSegment);
		}
	}

	// ---------------------------------------------- Param end

	/**
	 * 获得路径的节点列表
	 *
	 * @return 路径的节点列表
	 */
	public List<String> getSegments() {
		return this.segments;
	}

	/**
	 * 根据index查找路径节点，index从0开始计数
	 * @param index 节点索引
	 * @return 节点
	 */
	public String getSegment(final int index) {
		// A negative index is not rejected here and reaches List.get, which throws.
		if (null != this.segments && index < this.segments.size()) {
			return this.segments.get(index);
		}
		return null;
	}

	/**
	 * 格式化路径，此方法用于将节点列表编码后拼接为字符串，各节点通过"/"拼接
	 *
	 * @param charset 编码
	 * @return 格式化后的路径字符串
	 */
	public String format(final Charset charset) {
		if(CollectionUtils.isEmpty(segments)) {
			return "";
		}

		final StringBuilder builder = new StringBuilder();
		for (String segment : this.segments) {
			builder.append('/').append(UrlCodec.encode(segment, charset));
		}
		// With no segments the method has already returned "", so the empty-builder check never
		// adds a slash on that path.
		if (this.endWithSlash || StringUtils.isEmpty(builder)) {
			// 以"/"结尾或拼接结果为空时追加"/"
			builder.append('/');
		}
		return builder.toString();
	}

	/**
	 * 解析path，同时解码内部的特殊字符
	 *
	 * @param path    路径
	 * @param charset 编码
	 * @return this
	 */
	public UrlPath parseString(final String path, final Charset charset) {
		if (StringUtils.isNotEmpty(path)) {
			// 是否以/结尾
			if (StringUtils.endWith(path, '/')) {
				this.endWithSlash = true;
			}

			// Empty pieces from doubled slashes such as "a//b" depend on how StringUtils.split
			// treats them.
			String[] segments = StringUtils.split(normalizeSegment(path), '/');
			for (String segment : segments) {
				// Each piece is decoded after splitting, so an encoded "%2F" stays inside one
				// segment.
				segment = UrlCodec.decode(segment, charset);
				addSegment(segment, false);
			}
		}

		return this;
	}

	/**
	 * 设置路径是否为"/"结尾
	 *
	 * @param endWithSlash 路径是否为"/"结尾
	 * @return this
	 */
	public UrlPath setEndWithSlash(final boolean endWithSlash) {
		this.endWithSlash = endWithSlash;
		return this;
	}

	@Override
	public String toString() {
		// A null charset is passed through to UrlCodec.encode.
		return format(null);
	}
}

#!/usr/bin/env python3
"""Put android:lStar back into the generated library R classes.

aarres.py drops android:lStar (API 31) from library res because framework-res.apk (API 29) lacks it,
so aapt's styleables (e.g. ColorStateListItem) miss the <Styleable>_android_lStar index. The library
classes still read that field (androidx.core ColorStateListInflaterCompat), which fails with
NoSuchFieldError whenever a colour selector is inflated. Robolectric's framework (API 35) has the
attribute, so insert its id into each such styleable array (kept sorted) and add the index field.

usage: lstar.py AAR_DIR GEN_DIR
"""
import glob, os, re, sys

LSTAR = 0x01010647  # android.R.attr.lStar
aar_dir, gen_dir = sys.argv[1:3]
for rtxt in glob.glob(os.path.join(aar_dir, '*', 'R.txt')):
    m = re.search(r'package="([^"]+)"', open(os.path.join(os.path.dirname(rtxt), 'AndroidManifest.xml')).read())
    rj = m and os.path.join(gen_dir, m.group(1).replace('.', '/'), 'R.java')
    if not rj or not os.path.exists(rj):
        continue
    src = open(rj, encoding='utf-8').read()
    for sty in re.findall(r'^int styleable (\w+)_android_lStar ', open(rtxt).read(), re.M):
        if re.search(r'\b%s_android_lStar\b' % sty, src):
            continue
        am = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % sty, src)
        if not am:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', am.group(2))]
        pos = sum(1 for x in ids if x < LSTAR)
        ids.insert(pos, LSTAR)
        src = src[:am.start(2)] + '\n            ' + ', '.join('0x%08x' % x for x in ids) + '\n        ' + src[am.end(2):]
        def shift(f):
            i = int(f.group(2))
            return f.group(1) + str(i + 1 if i >= pos else i) + ';'
        src = re.sub(r'(public static final int %s_\w+\s*=\s*)(\d+);' % sty, shift, src)
        src = src.replace(am.group(1), 'public static final int %s_android_lStar = %d;\n        %s'
                          % (sty, pos, am.group(1)), 1)
    open(rj, 'w', encoding='utf-8').write(src)

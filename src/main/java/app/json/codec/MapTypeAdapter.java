package app.json.codec;
